/*
 * Declares image resource ids as public static int fields in the package app.resources, which it
 * shares with LayoutIds. Callers read a field by name and get the int stored in it when the class
 * was initialized; nothing here computes a value at run time. All values come from one base by
 * adding the field's position, so any value maps back to exactly one field by subtraction. The
 * sequence grows only at its end, which keeps values distinct from one another and from the layout
 * range.
 */
package app.resources;

/**
 * Holds 424 drawable ids, drawableId0 through drawableId423, as static int fields. Every value
 * follows one rule: drawableIdN equals 2130837504 plus N. The list therefore rises by exactly one
 * per field, with no gaps and no repeats. In hex the base 2130837504 is 0x7F020000, so the low 16
 * bits of each value equal the field's index. For example, drawableId423 is 2130837927, which is
 * 0x7F0201A7, and 0x1A7 is 423. A new entry that keeps the rule takes the next free value, as
 * webpageThumb takes 2130837928. The class has no methods and no state beyond these fields.
 */
public final class DrawableIds {
    /**
     * These fields are not final, so under Java's rules they are not compile-time constants. Other
     * classes read the current value at run time instead of copying it in, code with access can
     * assign a new value, and no field may serve as a switch case label. The numbering rule
     * describes the initial values written here. drawableId0 is the base itself, 2130837504, so
     * value & 0xFFFF gives 0, matching its index.
     */
    public static int drawableId0   = 2130837504;       public static int drawableId1   = 2130837505;
    public static int drawableId2   = 2130837506;       public static int drawableId3   = 2130837507;
    public static int drawableId4   = 2130837508;       public static int drawableId5   = 2130837509;
    public static int drawableId6   = 2130837510;       public static int drawableId7   = 2130837511;
    public static int drawableId8   = 2130837512;       public static int drawableId9   = 2130837513;
    public static int drawableId10  = 2130837514;       public static int drawableId11  = 2130837515;
    public static int drawableId12  = 2130837516;       public static int drawableId13  = 2130837517;
    public static int drawableId14  = 2130837518;       public static int drawableId15  = 2130837519;
    public static int drawableId16  = 2130837520;       public static int drawableId17  = 2130837521;
    public static int drawableId18  = 2130837522;       public static int drawableId19  = 2130837523;
    public static int drawableId20  = 2130837524;       public static int drawableId21  = 2130837525;
    public static int drawableId22  = 2130837526;       public static int drawableId23  = 2130837527;
    public static int drawableId24  = 2130837528;       public static int drawableId25  = 2130837529;
    public static int drawableId26  = 2130837530;       public static int drawableId27  = 2130837531;
    public static int drawableId28  = 2130837532;       public static int drawableId29  = 2130837533;
    public static int drawableId30  = 2130837534;       public static int drawableId31  = 2130837535;
    public static int drawableId32  = 2130837536;       public static int drawableId33  = 2130837537;
    public static int drawableId34  = 2130837538;       public static int drawableId35  = 2130837539;
    public static int drawableId36  = 2130837540;       public static int drawableId37  = 2130837541;
    public static int drawableId38  = 2130837542;       public static int drawableId39  = 2130837543;
    public static int drawableId40  = 2130837544;       public static int drawableId41  = 2130837545;
    public static int drawableId42  = 2130837546;       public static int drawableId43  = 2130837547;
    public static int drawableId44  = 2130837548;       public static int drawableId45  = 2130837549;
    public static int drawableId46  = 2130837550;       public static int drawableId47  = 2130837551;
    /**
     * Each line pairs an even index on the left with the next odd index on the right. The base
     * 2130837504 is even, so every left-hand value is even and every right-hand value is odd. Here
     * drawableId48 is 2130837504 + 48 = 2130837552, and drawableId49 is 2130837553. A quick check
     * on any edited line is that its left value is even and exactly one below its right value.
     */
    public static int drawableId48  = 2130837552;       public static int drawableId49  = 2130837553;
    public static int drawableId50  = 2130837554;       public static int drawableId51  = 2130837555;
    public static int drawableId52  = 2130837556;       public static int drawableId53  = 2130837557;
    public static int drawableId54  = 2130837558;       public static int drawableId55  = 2130837559;
    public static int drawableId56  = 2130837560;       public static int drawableId57  = 2130837561;
    public static int drawableId58  = 2130837562;       public static int drawableId59  = 2130837563;
    public static int drawableId60  = 2130837564;       public static int drawableId61  = 2130837565;
    public static int drawableId62  = 2130837566;       public static int drawableId63  = 2130837567;
    public static int drawableId64  = 2130837568;       public static int drawableId65  = 2130837569;
    public static int drawableId66  = 2130837570;       public static int drawableId67  = 2130837571;
    public static int drawableId68  = 2130837572;       public static int drawableId69  = 2130837573;
    public static int drawableId70  = 2130837574;       public static int drawableId71  = 2130837575;
    public static int drawableId72  = 2130837576;       public static int drawableId73  = 2130837577;
    public static int drawableId74  = 2130837578;       public static int drawableId75  = 2130837579;
    public static int drawableId76  = 2130837580;       public static int drawableId77  = 2130837581;
    public static int drawableId78  = 2130837582;       public static int drawableId79  = 2130837583;
    public static int drawableId80  = 2130837584;       public static int drawableId81  = 2130837585;
    public static int drawableId82  = 2130837586;       public static int drawableId83  = 2130837587;
    public static int drawableId84  = 2130837588;       public static int drawableId85  = 2130837589;
    public static int drawableId86  = 2130837590;       public static int drawableId87  = 2130837591;
    public static int drawableId88  = 2130837592;       public static int drawableId89  = 2130837593;
    public static int drawableId90  = 2130837594;       public static int drawableId91  = 2130837595;
    public static int drawableId92  = 2130837596;       public static int drawableId93  = 2130837597;
    public static int drawableId94  = 2130837598;       public static int drawableId95  = 2130837599;
    public static int drawableId96  = 2130837600;       public static int drawableId97  = 2130837601;
    public static int drawableId98  = 2130837602;       public static int drawableId99  = 2130837603;
    /**
     * Going from a value back to its field works by subtraction. For 2130837604, subtracting
     * 2130837504 leaves 100, which names drawableId100 on this line. In hex the value is
     * 0x7F020064, and 0x64 is 100, so masking with 0xFFFF gives the same index. The two methods
     * agree for every field in this class, because the base has zero in its low 16 bits and no
     * index reaches 65536.
     */
    public static int drawableId100 = 2130837604;       public static int drawableId101 = 2130837605;
    public static int drawableId102 = 2130837606;       public static int drawableId103 = 2130837607;
    public static int drawableId104 = 2130837608;       public static int drawableId105 = 2130837609;
    public static int drawableId106 = 2130837610;       public static int drawableId107 = 2130837611;
    public static int drawableId108 = 2130837612;       public static int drawableId109 = 2130837613;
    public static int drawableId110 = 2130837614;       public static int drawableId111 = 2130837615;
    public static int drawableId112 = 2130837616;       public static int drawableId113 = 2130837617;
    public static int drawableId114 = 2130837618;       public static int drawableId115 = 2130837619;
    public static int drawableId116 = 2130837620;       public static int drawableId117 = 2130837621;
    public static int drawableId118 = 2130837622;       public static int drawableId119 = 2130837623;
    public static int drawableId120 = 2130837624;       public static int drawableId121 = 2130837625;
    public static int drawableId122 = 2130837626;       public static int drawableId123 = 2130837627;
    public static int drawableId124 = 2130837628;       public static int drawableId125 = 2130837629;
    public static int drawableId126 = 2130837630;       public static int drawableId127 = 2130837631;
    public static int drawableId128 = 2130837632;       public static int drawableId129 = 2130837633;
    public static int drawableId130 = 2130837634;       public static int drawableId131 = 2130837635;
    public static int drawableId132 = 2130837636;       public static int drawableId133 = 2130837637;
    public static int drawableId134 = 2130837638;       public static int drawableId135 = 2130837639;
    public static int drawableId136 = 2130837640;       public static int drawableId137 = 2130837641;
    public static int drawableId138 = 2130837642;       public static int drawableId139 = 2130837643;
    public static int drawableId140 = 2130837644;       public static int drawableId141 = 2130837645;
    public static int drawableId142 = 2130837646;       public static int drawableId143 = 2130837647;
    public static int drawableId144 = 2130837648;       public static int drawableId145 = 2130837649;
    public static int drawableId146 = 2130837650;       public static int drawableId147 = 2130837651;
    public static int drawableId148 = 2130837652;       public static int drawableId149 = 2130837653;
    /**
     * Declaration order matches numeric order, since each field is exactly one above the field
     * before it. A sorted list of these values therefore follows the source order. The difference
     * between two ids equals the distance between their indices: drawableId150 (2130837654) minus
     * drawableId100 (2130837604) is 50.
     */
    public static int drawableId150 = 2130837654;       public static int drawableId151 = 2130837655;
    public static int drawableId152 = 2130837656;       public static int drawableId153 = 2130837657;
    public static int drawableId154 = 2130837658;       public static int drawableId155 = 2130837659;
    public static int drawableId156 = 2130837660;       public static int drawableId157 = 2130837661;
    public static int drawableId158 = 2130837662;       public static int drawableId159 = 2130837663;
    public static int drawableId160 = 2130837664;       public static int drawableId161 = 2130837665;
    public static int drawableId162 = 2130837666;       public static int drawableId163 = 2130837667;
    public static int drawableId164 = 2130837668;       public static int drawableId165 = 2130837669;
    public static int drawableId166 = 2130837670;       public static int drawableId167 = 2130837671;
    public static int drawableId168 = 2130837672;       public static int drawableId169 = 2130837673;
    public static int drawableId170 = 2130837674;       public static int drawableId171 = 2130837675;
    public static int drawableId172 = 2130837676;       public static int drawableId173 = 2130837677;
    public static int drawableId174 = 2130837678;       public static int drawableId175 = 2130837679;
    public static int drawableId176 = 2130837680;       public static int drawableId177 = 2130837681;
    public static int drawableId178 = 2130837682;       public static int drawableId179 = 2130837683;
    public static int drawableId180 = 2130837684;       public static int drawableId181 = 2130837685;
    public static int drawableId182 = 2130837686;       public static int drawableId183 = 2130837687;
    public static int drawableId184 = 2130837688;       public static int drawableId185 = 2130837689;
    public static int drawableId186 = 2130837690;       public static int drawableId187 = 2130837691;
    public static int drawableId188 = 2130837692;       public static int drawableId189 = 2130837693;
    public static int drawableId190 = 2130837694;       public static int drawableId191 = 2130837695;
    public static int drawableId192 = 2130837696;       public static int drawableId193 = 2130837697;
    public static int drawableId194 = 2130837698;       public static int drawableId195 = 2130837699;
    /**
     * Here is the reverse lookup on a value from this line. 2130837700 minus the base is 196,
     * which names drawableId196, and 196 is 0xC4, so the value reads 0x7F0200C4. The decimal
     * digits give no shortcut, because the base ends in 504 and the last three digits of
     * 2130837700 are 700, not 196. Only the subtraction or the 16-bit mask recovers the index.
     */
    public static int drawableId196 = 2130837700;       public static int drawableId197 = 2130837701;
    public static int drawableId198 = 2130837702;       public static int drawableId199 = 2130837703;
    public static int drawableId200 = 2130837704;       public static int drawableId201 = 2130837705;
    public static int drawableId202 = 2130837706;       public static int drawableId203 = 2130837707;
    public static int drawableId204 = 2130837708;       public static int drawableId205 = 2130837709;
    public static int drawableId206 = 2130837710;       public static int drawableId207 = 2130837711;
    public static int drawableId208 = 2130837712;       public static int drawableId209 = 2130837713;
    public static int drawableId210 = 2130837714;       public static int drawableId211 = 2130837715;
    public static int drawableId212 = 2130837716;       public static int drawableId213 = 2130837717;
    public static int drawableId214 = 2130837718;       public static int drawableId215 = 2130837719;
    public static int drawableId216 = 2130837720;       public static int drawableId217 = 2130837721;
    public static int drawableId218 = 2130837722;       public static int drawableId219 = 2130837723;
    public static int drawableId220 = 2130837724;       public static int drawableId221 = 2130837725;
    public static int drawableId222 = 2130837726;       public static int drawableId223 = 2130837727;
    public static int drawableId224 = 2130837728;       public static int drawableId225 = 2130837729;
    public static int drawableId226 = 2130837730;       public static int drawableId227 = 2130837731;
    public static int drawableId228 = 2130837732;       public static int drawableId229 = 2130837733;
    public static int drawableId230 = 2130837734;       public static int drawableId231 = 2130837735;
    public static int drawableId232 = 2130837736;       public static int drawableId233 = 2130837737;
    public static int drawableId234 = 2130837738;       public static int drawableId235 = 2130837739;
    public static int drawableId236 = 2130837740;       public static int drawableId237 = 2130837741;
    public static int drawableId238 = 2130837742;       public static int drawableId239 = 2130837743;
    public static int drawableId240 = 2130837744;       public static int drawableId241 = 2130837745;
    public static int drawableId242 = 2130837746;       public static int drawableId243 = 2130837747;
    public static int drawableId244 = 2130837748;       public static int drawableId245 = 2130837749;
    public static int drawableId246 = 2130837750;       public static int drawableId247 = 2130837751;
    public static int drawableId248 = 2130837752;       public static int drawableId249 = 2130837753;
    public static int drawableId250 = 2130837754;       public static int drawableId251 = 2130837755;
    public static int drawableId252 = 2130837756;       public static int drawableId253 = 2130837757;
    public static int drawableId254 = 2130837758;       public static int drawableId255 = 2130837759;
    /**
     * drawableId255, on the line above, is 0x7F0200FF, the last index that fits in one byte.
     * drawableId256 is 2130837760, or 0x7F020100. Index and value still match past this point
     * because the mask is 16 bits wide. A mask of 0xFF would instead give 0 here, the same result
     * as for drawableId0, so the full 16 bits are needed to keep every field distinct.
     */
    public static int drawableId256 = 2130837760;       public static int drawableId257 = 2130837761;
    public static int drawableId258 = 2130837762;       public static int drawableId259 = 2130837763;
    public static int drawableId260 = 2130837764;       public static int drawableId261 = 2130837765;
    public static int drawableId262 = 2130837766;       public static int drawableId263 = 2130837767;
    public static int drawableId264 = 2130837768;       public static int drawableId265 = 2130837769;
    public static int drawableId266 = 2130837770;       public static int drawableId267 = 2130837771;
    public static int drawableId268 = 2130837772;       public static int drawableId269 = 2130837773;
    public static int drawableId270 = 2130837774;       public static int drawableId271 = 2130837775;
    public static int drawableId272 = 2130837776;       public static int drawableId273 = 2130837777;
    public static int drawableId274 = 2130837778;       public static int drawableId275 = 2130837779;
    public static int drawableId276 = 2130837780;       public static int drawableId277 = 2130837781;
    public static int drawableId278 = 2130837782;       public static int drawableId279 = 2130837783;
    public static int drawableId280 = 2130837784;       public static int drawableId281 = 2130837785;
    public static int drawableId282 = 2130837786;       public static int drawableId283 = 2130837787;
    public static int drawableId284 = 2130837788;       public static int drawableId285 = 2130837789;
    public static int drawableId286 = 2130837790;       public static int drawableId287 = 2130837791;
    public static int drawableId288 = 2130837792;       public static int drawableId289 = 2130837793;
    public static int drawableId290 = 2130837794;       public static int drawableId291 = 2130837795;
    public static int drawableId292 = 2130837796;       public static int drawableId293 = 2130837797;
    public static int drawableId294 = 2130837798;       public static int drawableId295 = 2130837799;
    public static int drawableId296 = 2130837800;       public static int drawableId297 = 2130837801;
    public static int drawableId298 = 2130837802;       public static int drawableId299 = 2130837803;
    /**
     * drawableId300 is 2130837804, the base plus 300, or 0x7F02012C since 300 is 0x12C. Like every
     * field from drawableId256 on, its low 16 bits have 1 as their third hex digit. The upper 16
     * bits stay 0x7F02 for every field in the class, including webpageThumb at 0x7F0201A8, because
     * the largest offset used, 424, is far below 65536.
     */
    public static int drawableId300 = 2130837804;       public static int drawableId301 = 2130837805;
    public static int drawableId302 = 2130837806;       public static int drawableId303 = 2130837807;
    public static int drawableId304 = 2130837808;       public static int drawableId305 = 2130837809;
    public static int drawableId306 = 2130837810;       public static int drawableId307 = 2130837811;
    public static int drawableId308 = 2130837812;       public static int drawableId309 = 2130837813;
    public static int drawableId310 = 2130837814;       public static int drawableId311 = 2130837815;
    public static int drawableId312 = 2130837816;       public static int drawableId313 = 2130837817;
    public static int drawableId314 = 2130837818;       public static int drawableId315 = 2130837819;
    public static int drawableId316 = 2130837820;       public static int drawableId317 = 2130837821;
    public static int drawableId318 = 2130837822;       public static int drawableId319 = 2130837823;
    public static int drawableId320 = 2130837824;       public static int drawableId321 = 2130837825;
    public static int drawableId322 = 2130837826;       public static int drawableId323 = 2130837827;
    public static int drawableId324 = 2130837828;       public static int drawableId325 = 2130837829;
    public static int drawableId326 = 2130837830;       public static int drawableId327 = 2130837831;
    public static int drawableId328 = 2130837832;       public static int drawableId329 = 2130837833;
    public static int drawableId330 = 2130837834;       public static int drawableId331 = 2130837835;
    public static int drawableId332 = 2130837836;       public static int drawableId333 = 2130837837;
    public static int drawableId334 = 2130837838;       public static int drawableId335 = 2130837839;
    public static int drawableId336 = 2130837840;       public static int drawableId337 = 2130837841;
    public static int drawableId338 = 2130837842;       public static int drawableId339 = 2130837843;
    public static int drawableId340 = 2130837844;       public static int drawableId341 = 2130837845;
    public static int drawableId342 = 2130837846;       public static int drawableId343 = 2130837847;
    public static int drawableId344 = 2130837848;       public static int drawableId345 = 2130837849;
    public static int drawableId346 = 2130837850;       public static int drawableId347 = 2130837851;
    public static int drawableId348 = 2130837852;       public static int drawableId349 = 2130837853;
    /**
     * drawableId350 is 2130837854. Every value in the class is a positive int. The largest,
     * 2130837928, sits 16645719 below Integer.MAX_VALUE (2147483647), so further entries stay
     * positive for that many steps. Past that point, int arithmetic on the value would wrap to a
     * negative number.
     */
    public static int drawableId350 = 2130837854;       public static int drawableId351 = 2130837855;
    public static int drawableId352 = 2130837856;       public static int drawableId353 = 2130837857;
    public static int drawableId354 = 2130837858;       public static int drawableId355 = 2130837859;
    public static int drawableId356 = 2130837860;       public static int drawableId357 = 2130837861;
    public static int drawableId358 = 2130837862;       public static int drawableId359 = 2130837863;
    public static int drawableId360 = 2130837864;       public static int drawableId361 = 2130837865;
    public static int drawableId362 = 2130837866;       public static int drawableId363 = 2130837867;
    public static int drawableId364 = 2130837868;       public static int drawableId365 = 2130837869;
    public static int drawableId366 = 2130837870;       public static int drawableId367 = 2130837871;
    public static int drawableId368 = 2130837872;       public static int drawableId369 = 2130837873;
    public static int drawableId370 = 2130837874;       public static int drawableId371 = 2130837875;
    public static int drawableId372 = 2130837876;       public static int drawableId373 = 2130837877;
    public static int drawableId374 = 2130837878;       public static int drawableId375 = 2130837879;
    public static int drawableId376 = 2130837880;       public static int drawableId377 = 2130837881;
    public static int drawableId378 = 2130837882;       public static int drawableId379 = 2130837883;
    public static int drawableId380 = 2130837884;       public static int drawableId381 = 2130837885;
    public static int drawableId382 = 2130837886;       public static int drawableId383 = 2130837887;
    public static int drawableId384 = 2130837888;       public static int drawableId385 = 2130837889;
    public static int drawableId386 = 2130837890;       public static int drawableId387 = 2130837891;
    public static int drawableId388 = 2130837892;       public static int drawableId389 = 2130837893;
    public static int drawableId390 = 2130837894;       public static int drawableId391 = 2130837895;
    public static int drawableId392 = 2130837896;       public static int drawableId393 = 2130837897;
    public static int drawableId394 = 2130837898;       public static int drawableId395 = 2130837899;
    public static int drawableId396 = 2130837900;       public static int drawableId397 = 2130837901;
    public static int drawableId398 = 2130837902;       public static int drawableId399 = 2130837903;
    /**
     * drawableId400 is 2130837904, or 0x7F020190, since 400 is 0x190. The class uses 425
     * consecutive values, from 2130837504 through 2130837928. The block of 65536 values sharing
     * the upper bits 0x7F02 ends at 2130903039, one below the first LayoutIds value. That leaves
     * room for 65111 more entries before the sequence would reach the layout range.
     */
    public static int drawableId400 = 2130837904;       public static int drawableId401 = 2130837905;
    public static int drawableId402 = 2130837906;       public static int drawableId403 = 2130837907;
    public static int drawableId404 = 2130837908;       public static int drawableId405 = 2130837909;
    public static int drawableId406 = 2130837910;       public static int drawableId407 = 2130837911;
    public static int drawableId408 = 2130837912;       public static int drawableId409 = 2130837913;
    public static int drawableId410 = 2130837914;       public static int drawableId411 = 2130837915;
    public static int drawableId412 = 2130837916;       public static int drawableId413 = 2130837917;
    public static int drawableId414 = 2130837918;       public static int drawableId415 = 2130837919;
    public static int drawableId416 = 2130837920;       public static int drawableId417 = 2130837921;
    public static int drawableId418 = 2130837922;       public static int drawableId419 = 2130837923;
    public static int drawableId420 = 2130837924;       public static int drawableId421 = 2130837925;
    /**
     * These are the last two numbered fields. A new field named drawableId424 could not take the
     * base plus 424, because webpageThumb already holds 2130837928. Keeping values unique would
     * push it to 2130837929 or later, and its name would then no longer match its offset.
     */
    public static int drawableId422 = 2130837926;       public static int drawableId423 = 2130837927;
    /**
     * webpageThumb is the only field here whose name does not carry its index, so a lookup built
     * on the drawableIdN pattern never reaches it. Its offset from the base is 424, which equals
     * the count of numbered fields before it. Masking 0x7F0201A8 with 0xFFFF gives 0x1A8, which is
     * 424, so the mask-based index rule still holds for it.
     */
    public static int webpageThumb = 2130837928;
}
