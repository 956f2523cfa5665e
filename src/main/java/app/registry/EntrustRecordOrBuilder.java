package app.registry;

/**
 * Declares no members of its own. Everything comes from com.b.a.ee.
 */
public interface EntrustRecordOrBuilder extends com.b.a.ee {
}
