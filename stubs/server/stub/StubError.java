package stub;

/**
 * An error reply: the header's error flag with the body code\0msg\0 (GBK).
 */
public class StubError extends Exception {
	public final String code;

	public StubError(String code, String msg) {
		super(msg);
		this.code = code;
	}
}
