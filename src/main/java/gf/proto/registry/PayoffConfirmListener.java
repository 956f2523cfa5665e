package gf.proto.registry;

/**
 * Marker interface that adds no members beyond com.b.a.ee.
 */
public interface PayoffConfirmListener extends com.b.a.ee {
}
