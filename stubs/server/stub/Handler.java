package stub;

import com.gf.common.network.QHeader;

/**
 * Answers one function (main, sub) of a frame server. The reply header already echoes main, sub,
 * exFlag and version; a handler may change its version or reserved field. Throw StubError for an
 * error reply.
 */
public interface Handler {
	byte[] handle(QHeader request, Body.Reader body, QHeader reply) throws StubError;
}
