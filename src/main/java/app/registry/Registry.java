package app.registry;

import app.DependencyRegistry;

public final class Registry {
  static com.b.a.cd codecSlot1;
  static com.b.a.dl decoderSlot2;
  static com.b.a.cd codecSlot3;
  static com.b.a.dl decoderSlot4;
  static com.b.a.cd codecSlot5;
  static com.b.a.dl decoderSlot6;
  static com.b.a.cd codecSlot7;
  static com.b.a.dl decoderSlot8;
  static com.b.a.cd codecSlot9;
  static com.b.a.dl decoderSlot10;
  static com.b.a.cd codecSlot11;
  static com.b.a.dl decoderSlot12;
  static com.b.a.cd codecSlot13;
  static com.b.a.dl decoderSlot14;
  static com.b.a.cd codecSlot15;
  static com.b.a.dl decoderSlot16;
  static com.b.a.cd codecSlot17;
  static com.b.a.dl decoderSlot18;
  static com.b.a.cd codecSlot19;
  static com.b.a.dl decoderSlot20;
  static com.b.a.cd codecSlot21;
  static com.b.a.dl decoderSlot22;
  static com.b.a.cd codecSlot23;
  static com.b.a.dl decoderSlot24;
  static com.b.a.cd codecSlot25;
  static com.b.a.dl decoderSlot26;
  static com.b.a.cd codecSlot27;
  static com.b.a.cd codecSlot28;
  static com.b.a.dl decoderSlot29;
  static com.b.a.cd codecSlot30;
  static com.b.a.dl decoderSlot31;
  static com.b.a.cd codecSlot32;
  static com.b.a.dl decoderSlot33;
  static com.b.a.cd codecSlot34;
  static com.b.a.dl decoderSlot35;
  static com.b.a.cd codecSlot36;
  static com.b.a.dl decoderSlot37;
  static com.b.a.cd codecSlot38;
  static com.b.a.dl decoderSlot39;
  static com.b.a.cn registry;
  static com.b.a.cd codecSlot41;
  static com.b.a.dl decoderSlot42;
  static com.b.a.cd codecSlot43;
  static com.b.a.dl decoderSlot44;
  static com.b.a.cd codecSlot45;
  static com.b.a.dl decoderSlot46;
  static com.b.a.cd codecSlot47;
  static com.b.a.dl decoderSlot48;
  static com.b.a.cd codecSlot49;
  static com.b.a.dl decoderSlot50;
  static com.b.a.cd codecSlot51;
  static com.b.a.dl decoderSlot52;
  static com.b.a.cd codecSlot53;
  static com.b.a.dl decoderSlot54;
  static com.b.a.cd codecSlot55;
  static com.b.a.dl decoderSlot56;
  static com.b.a.cd codecSlot57;
  static com.b.a.dl decoderSlot58;
  static com.b.a.cd codecSlot59;
  static com.b.a.dl decoderSlot60;
  static com.b.a.cd codecSlot61;
  static com.b.a.dl decoderSlot62;
  static com.b.a.cd codecSlot63;
  static com.b.a.dl decoderSlot64;
  static com.b.a.cd codecSlot65;
  static com.b.a.dl decoderSlot66;
  static com.b.a.dl decoderSlot67;
  static com.b.a.cd codecSlot68;
  static com.b.a.dl decoderSlot69;
  static com.b.a.cd codecSlot70;
  static com.b.a.dl decoderSlot71;
  static com.b.a.cd codecSlot72;
  static com.b.a.dl decoderSlot73;
  static com.b.a.cd codecSlot74;
  static com.b.a.dl decoderSlot75;
  static com.b.a.cd codecSlot76;
  static com.b.a.dl decoderSlot77;
  static com.b.a.cd codecSlot78;
  static com.b.a.dl decoderSlot79;
  static com.b.a.cd codecSlot80;
  static com.b.a.dl decoderSlot81;
  static com.b.a.cd codecSlot82;
  static com.b.a.dl decoderSlot83;
  static com.b.a.cd codecSlot84;
  static com.b.a.dl decoderSlot85;
  static com.b.a.cd codecSlot86;
  static com.b.a.dl decoderSlot87;
  static com.b.a.cd codecSlot88;
  static com.b.a.dl decoderSlot89;
  static com.b.a.cd codecSlot90;
  static com.b.a.dl decoderSlot91;

  public static com.b.a.cn getRegistry() {
    return Registry.registry;
  }

  static {
    String[] fqns = { "", "", "", "",
      "", "", "", "", "",
      "", "", "", "", "",
      "", "", "", "", "",
      "", "", "", "", "", };
    /*
    * Build the registry from the strings, its dependency and the assigner on class init.
    */
    final RegistryAssigner ca = new RegistryAssigner();
    com.b.a.cn.a(fqns,
      new com.b.a.cn[]{DependencyRegistry.getRegistry()}, ca
    );
  }


}
