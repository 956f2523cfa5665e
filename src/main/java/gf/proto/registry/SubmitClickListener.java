/*
 * Holds a device sub-message and nine text fields, and records which of them are present in bits
 * of flags. Each text field holds either a String or an f value, and its getter or private bytes
 * accessor converts it on demand and caches the converted form. a() checks the required fields and
 * caches the answer. b() sums the encoded size and caches it, and a(h) writes the same fields
 * after calling b(). The shared default instance has every text field empty and no presence bit
 * set.
 */
package gf.proto.registry;

/**
 * <pre>
 * 设备信息及九个字符串字段的消息
 * </pre>
 *
 */
public final class SubmitClickListener extends com.b.a.dc implements PayoffConfirmListener {

    /**
     * Presence bits are 0x1 device, 0x2 title, 0x4 subtitle, 0x8 url, 0x10 host, 0x20 path, 0x40
     * token, 0x80 region, 0x100 locale and 0x200 version. The fields below are declared in a
     * different order from their bits.
     */
    int flags;
    
	Object region;
	public boolean hasRegion() { return (flags & 0x00000080) == 0x00000080; }
	/**
	 * Converts a String value with f.a and stores the result back in region, so later calls and
	 * the size and write methods reuse it instead of converting again. Any other value is returned
	 * as an f.
	 */
	private com.b.a.f getRegionBytes() {
		java.lang.Object ref = region;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			region = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	/**
	 * Works the other way from getRegionBytes: an f value becomes a String through a(). That
	 * String replaces the field only when dt.a(bs) returns true; otherwise every call converts
	 * again.
	 */
	public String getRegion() {
		java.lang.Object ref = region;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				region = s;
			}
			return s;
		}
	}
    
	/**
	 * Uses the same String-or-f caching as region. a() does not check locale, so it may be absent.
	 */
	Object locale;
	public boolean hasLocale() { return (flags & 0x00000100) == 0x00000100; }
	private com.b.a.f getLocaleBytes() {
		java.lang.Object ref = locale;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			locale = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getLocale() {
		java.lang.Object ref = locale;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				locale = s;
			}
			return s;
		}
	}
	
	/**
	 * Version uses bit 0x200, but b() and a(h) encode it as field number 15, not 10.
	 */
	Object version;
	public boolean hasVersion() { return (flags & 0x00000200) == 0x00000200; }
	private com.b.a.f getVersionBytes() {
		java.lang.Object ref = version;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			version = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getVersion() {
		java.lang.Object ref = version;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				version = s;
			}
			return s;
		}
	}
    
	Object token;
	public boolean hasToken() { return (flags & 0x00000040) == 0x00000040; }
	private com.b.a.f getTokenBytes() {
		java.lang.Object ref = token;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			token = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getToken() {
		java.lang.Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				token = s;
			}
			return s;
		}
	}
    
	Object path;
	public boolean hasPath() { return (flags & 0x00000020) == 0x00000020; }
	private com.b.a.f getPathBytes() {
		java.lang.Object ref = path;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			path = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getPath() {
		java.lang.Object ref = path;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				path = s;
			}
			return s;
		}
	}
    
	Object host;
	public boolean hasHost() { return (flags & 0x00000010) == 0x00000010; }
	private com.b.a.f getHostBytes() {
		java.lang.Object ref = host;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			host = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getHost() {
		java.lang.Object ref = host;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				host = s;
			}
			return s;
		}
	}
    
	Object url;
	public boolean hasUrl() { return (flags & 0x00000008) == 0x00000008; }
	private com.b.a.f getUrlBytes() {
		java.lang.Object ref = url;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			url = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getUrl() {
		java.lang.Object ref = url;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				url = s;
			}
			return s;
		}
	}
    
	Object subtitle;
	public boolean hasSubtitle() { return (flags & 0x00000004) == 0x00000004; }
	private com.b.a.f getSubtitleBytes() {
		java.lang.Object ref = subtitle;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			subtitle = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getSubtitle() {
		java.lang.Object ref = subtitle;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				subtitle = s;
			}
			return s;
		}
	}
    
	Object title;
	public boolean hasTitle() { return (flags & 0x00000002) == 0x00000002; }
	private com.b.a.f getTitleBytes() {
		java.lang.Object ref = title;
		if (ref instanceof String) {
			com.b.a.f b = 
					com.b.a.f.a((String) ref);
			title = b;
			return b;
		} else {
			return (com.b.a.f) ref;
		}
	}
	public String getTitle() {
		java.lang.Object ref = title;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.a.f bs = (com.b.a.f) ref;
			String s = bs.a();
			if (com.b.a.dt.a(bs)) {
				title = s;
			}
			return s;
		}
	}
    
	/**
	 * The device field has no conversion step, and it is sized and written with h.e and output.b
	 * rather than h.c and output.a. a() also requires the device's own a() to return true.
	 */
	gf.proto.AccountRequestBuilder device;
	public boolean hasDevice() { return (flags & 0x00000001) == 0x00000001; }
	public gf.proto.AccountRequestBuilder getDevice() { return device; }
	
    /**
     * Gives the default instance empty strings and the default device but leaves flags at 0. As a
     * result every has method on it returns false, and so does a().
     */
    private void initFields() {
    	device = gf.proto.AccountRequestBuilder.getDefaultInstance();
    	title = "";
    	subtitle = "";
    	url = "";
    	host = "";
    	path = "";
    	token = "";
    	region = "";
    	locale = "";
    	version = "";
    }
    
    /**
     * Leaves every field null. It is used only for defaultInstance, whose fields the static block
     * then fills through initFields.
     */
    private SubmitClickListener(boolean noInit) { }
    
    private static final SubmitClickListener defaultInstance = new SubmitClickListener(true);
    static {
    	defaultInstance.initFields();
    }
    public static SubmitClickListener getDefaultInstance() { return defaultInstance; }
    public static final com.b.a.cd getDescriptor() {
		return Registry.codecSlot3;
	}
    @Override
    protected com.b.a.dl b_() {
		return Registry.decoderSlot4;
	}
    public SubmitClickListener getDefault() {
		return defaultInstance;
	}
      
    /**
     * Cache for a(): -1 means not yet checked, 0 means a check failed and 1 means all checks
     * passed. It is never reset once set.
     */
    private byte initialized = -1;
    private SubmitClickListener(
    		PayoffSpinnerListener builder) {
    	super(builder);
    }
    
    public static PayoffSpinnerListener newBuilder() { return PayoffSpinnerListener.create(); }
    
	public PayoffSpinnerListener newBuilderForType() { return newBuilder(); }
	/**
	 * Starts from an empty builder and merges every field of prototype into it. toBuilder calls
	 * this with the current message.
	 */
	public static PayoffSpinnerListener newBuilder(SubmitClickListener prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public PayoffSpinnerListener toBuilder() { return newBuilder(this); }

	protected PayoffSpinnerListener newBuilderWithParent(
			com.b.a.dg parent) {
		PayoffSpinnerListener builder = new PayoffSpinnerListener(parent);
		return builder;
	}

	@Override
	protected com.b.a.ea b(com.b.a.dg parent) {
		return newBuilderWithParent(parent);
	}

	@Override
	public com.b.a.ea s() {
		return newBuilderForType();
	}

	@Override
	public com.b.a.ec t() {
		return toBuilder();
	}

	@Override
	public com.b.a.dz u() {
		return getDefault();
	}
    
    /**
     * The required fields are device, title, subtitle, url, host, path, token and region; locale
     * and version are optional. For example, flags 0xFF with a device whose a() is true gives
     * true. Flags 0x7F lacks region's bit 0x80 and gives false.
     */
    @Override
	public final boolean a() {
      byte isInitialized = initialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasDevice()) {
        initialized = 0;
        return false;
      }
      if (!hasTitle()) {
        initialized = 0;
        return false;
      }
      if (!hasSubtitle()) {
        initialized = 0;
        return false;
      }
      if (!hasUrl()) {
        initialized = 0;
        return false;
      }
      if (!hasHost()) {
        initialized = 0;
        return false;
      }
      if (!hasPath()) {
        initialized = 0;
        return false;
      }
      if (!hasToken()) {
        initialized = 0;
        return false;
      }
      if (!hasRegion()) {
        initialized = 0;
        return false;
      }
      // Checked last, so the nested check runs only after every required presence bit has been
      // confirmed.
      if (!getDevice().a()) {
        initialized = 0;
        return false;
      }
      
      initialized = 1;
      return true;
    }
    
    /**
     * Size cache: it holds -1 until b() first runs, and no code here clears it.
     */
    private int serializedSize = -1;
    @Override
	public int b() {
      int size = serializedSize;
      if (size != -1) return size;

      // Example: with only flags 0x3 set, the size is h.e(1, device) plus h.c(2, title bytes) plus
      // c_().b(). Absent fields add nothing.
      size = 0;
      if (((flags & 0x00000001) == 0x00000001)) {
        size += com.b.a.h.e(1, device);
      }
      if (((flags & 0x00000002) == 0x00000002)) {
        size += com.b.a.h.c(2, getTitleBytes());
      }
      if (((flags & 0x00000004) == 0x00000004)) {
        size += com.b.a.h.c(3, getSubtitleBytes());
      }
      if (((flags & 0x00000008) == 0x00000008)) {
        size += com.b.a.h.c(4, getUrlBytes());
      }
      if (((flags & 0x00000010) == 0x00000010)) {
        size += com.b.a.h.c(5, getHostBytes());
      }
      if (((flags & 0x00000020) == 0x00000020)) {
        size += com.b.a.h.c(6, getPathBytes());
      }
      if (((flags & 0x00000040) == 0x00000040)) {
        size += com.b.a.h.c(7, getTokenBytes());
      }
      if (((flags & 0x00000080) == 0x00000080)) {
        size += com.b.a.h.c(8, getRegionBytes());
      }
      if (((flags & 0x00000100) == 0x00000100)) {
        size += com.b.a.h.c(9, getLocaleBytes());
      }
      if (((flags & 0x00000200) == 0x00000200)) {
        size += com.b.a.h.c(15, getVersionBytes());
      }
      // Added on every computation, even when no flag is set, so a message with no fields has a
      // size of just c_().b().
      size += c_().b();
      serializedSize = size;
      return size;
    }
      
    @Override
	public void a(com.b.a.h output)
                        throws java.io.IOException {
      // Called first so that serializedSize is computed and every present text field is already
      // held in f form before writing. The writes then follow the same ascending field order as
      // b().
      b();
      if (((flags & 0x00000001) == 0x00000001)) {
        output.b(1, device);
      }
      if (((flags & 0x00000002) == 0x00000002)) {
        output.a(2, getTitleBytes());
      }
      if (((flags & 0x00000004) == 0x00000004)) {
        output.a(3, getSubtitleBytes());
      }
      if (((flags & 0x00000008) == 0x00000008)) {
        output.a(4, getUrlBytes());
      }
      if (((flags & 0x00000010) == 0x00000010)) {
        output.a(5, getHostBytes());
      }
      if (((flags & 0x00000020) == 0x00000020)) {
        output.a(6, getPathBytes());
      }
      if (((flags & 0x00000040) == 0x00000040)) {
        output.a(7, getTokenBytes());
      }
      if (((flags & 0x00000080) == 0x00000080)) {
        output.a(8, getRegionBytes());
      }
      if (((flags & 0x00000100) == 0x00000100)) {
        output.a(9, getLocaleBytes());
      }
      if (((flags & 0x00000200) == 0x00000200)) {
        output.a(15, getVersionBytes());
      }
      // Written after all the known fields, matching its place at the end of the size sum.
      c_().a(output);
    }
}
