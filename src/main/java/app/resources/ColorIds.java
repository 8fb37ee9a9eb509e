/*
 * Maps each color name to an integer id held in a public static field, with no methods or logic of
 * its own. Callers read a field by name and pass the int on, and nothing here checks or converts
 * it. Within this class the ids are unique and rise in the ASCII order of the names, where upper
 * case sorts before lower case: colorYellow gets 2131034209 and colorz1 follows at 2131034210, and
 * the lower-case names from grayst to white come last.
 */
package app.resources;

/**
 * Abstract and declaring only static fields, so it cannot be instantiated directly and acts as a
 * namespace. The fields are not final, which means they are not compile-time constants: Java reads
 * them at run time instead of inlining them into callers, they cannot be used as switch case
 * labels, and an assignment to one changes the id every later reader in the process sees.
 */
public abstract class ColorIds {
	/**
	 * black and colorBlack, like white and colorWhite, are separate fields with different ids, so
	 * using one in place of the other resolves a different entry.
	 */
	public static int black = 2131034145;
	public static int colorAccent = 2131034164;
	public static int colorBlack = 2131034165;
	public static int colorBlueGray = 2131034166;
	public static int colorBluePremiumFeatures = 2131034167;
	public static int colorBlueUnlock = 2131034168;
	public static int colorCreateLogoBtnText = 2131034169;
	/**
	 * The trailing 1 makes a separate entry with the next id, 2131034170 against 2131034169, not
	 * an alias of colorCreateLogoBtnText; colorTabSelected1 and colorIntroText2_2 work the same
	 * way.
	 */
	public static int colorCreateLogoBtnText1 = 2131034170;
	public static int colorDarkGrayText = 2131034171;
	public static int colorDarkOrange = 2131034172;
	public static int colorDarkOrangeText = 2131034173;
	public static int colorDialogCancel = 2131034174;
	public static int colorDialogTransparent = 2131034175;
	public static int colorEnglishGreenLight = 2131034176;
	public static int colorGreen1 = 2131034177;
	public static int colorGreen2 = 2131034178;
	public static int colorHighlightItemPlaceholder = 2131034179;
	public static int colorHomeThemeGray = 2131034180;
	public static int colorIntroBtnGetStarted = 2131034181;
	public static int colorIntroIndicatorSelected = 2131034182;
	public static int colorIntroIndicatorUnselected = 2131034183;
	public static int colorIntroText1 = 2131034184;
	public static int colorIntroText2 = 2131034185;
	public static int colorIntroText2_2 = 2131034186;
	public static int colorIntroText3 = 2131034187;
	public static int colorIntroText4 = 2131034188;
	public static int colorIntroTextBlack = 2131034189;
	public static int colorLightGray = 2131034190;
	public static int colorLightGrayText = 2131034191;
	public static int colorLightOrange = 2131034192;
	public static int colorLockedFeature = 2131034193;
	public static int colorLogoNotFoundText = 2131034194;
	public static int colorMoreCreateText = 2131034195;
	public static int colorOrangeDialogBtn = 2131034196;
	public static int colorPlaceholder = 2131034197;
	public static int colorPurple = 2131034198;
	public static int colorPurpleWhite = 2131034199;
	public static int colorRed = 2131034200;
	public static int colorSeekbarGray = 2131034201;
	public static int colorSelectPlanBorder = 2131034202;
	public static int colorStickerBorder = 2131034203;
	public static int colorTabSelected = 2131034204;
	public static int colorTabSelected1 = 2131034205;
	public static int colorUnlockedFeature = 2131034206;
	public static int colorUpgradeLbl = 2131034207;
	public static int colorWhite = 2131034208;
	public static int colorYellow = 2131034209;
	/**
	 * The 66 colorz fields hold the consecutive ids 2131034210 to 2131034275 in text order of
	 * their names, not numeric order of their suffixes: colorz1 is 2131034210 and colorz10 is
	 * 2131034211, while colorz2 only comes at 2131034221, right after colorz19. An id for colorzN
	 * therefore cannot be computed as a base plus N; read the field by name.
	 */
	public static int colorz1 = 2131034210;
	public static int colorz10 = 2131034211;
	public static int colorz11 = 2131034212;
	public static int colorz12 = 2131034213;
	public static int colorz13 = 2131034214;
	public static int colorz14 = 2131034215;
	public static int colorz15 = 2131034216;
	public static int colorz16 = 2131034217;
	public static int colorz17 = 2131034218;
	public static int colorz18 = 2131034219;
	public static int colorz19 = 2131034220;
	public static int colorz2 = 2131034221;
	public static int colorz20 = 2131034222;
	public static int colorz21 = 2131034223;
	public static int colorz22 = 2131034224;
	public static int colorz23 = 2131034225;
	public static int colorz24 = 2131034226;
	public static int colorz25 = 2131034227;
	public static int colorz26 = 2131034228;
	public static int colorz27 = 2131034229;
	public static int colorz28 = 2131034230;
	public static int colorz29 = 2131034231;
	public static int colorz3 = 2131034232;
	public static int colorz30 = 2131034233;
	public static int colorz31 = 2131034234;
	public static int colorz32 = 2131034235;
	public static int colorz33 = 2131034236;
	public static int colorz34 = 2131034237;
	public static int colorz35 = 2131034238;
	public static int colorz36 = 2131034239;
	public static int colorz37 = 2131034240;
	public static int colorz38 = 2131034241;
	public static int colorz39 = 2131034242;
	public static int colorz4 = 2131034243;
	public static int colorz40 = 2131034244;
	public static int colorz41 = 2131034245;
	public static int colorz42 = 2131034246;
	public static int colorz43 = 2131034247;
	public static int colorz44 = 2131034248;
	public static int colorz45 = 2131034249;
	public static int colorz46 = 2131034250;
	public static int colorz47 = 2131034251;
	public static int colorz48 = 2131034252;
	public static int colorz49 = 2131034253;
	public static int colorz5 = 2131034254;
	public static int colorz50 = 2131034255;
	public static int colorz51 = 2131034256;
	public static int colorz52 = 2131034257;
	public static int colorz53 = 2131034258;
	public static int colorz54 = 2131034259;
	public static int colorz55 = 2131034260;
	public static int colorz56 = 2131034261;
	public static int colorz57 = 2131034262;
	public static int colorz58 = 2131034263;
	public static int colorz59 = 2131034264;
	public static int colorz6 = 2131034265;
	public static int colorz60 = 2131034266;
	public static int colorz61 = 2131034267;
	public static int colorz62 = 2131034268;
	public static int colorz63 = 2131034269;
	public static int colorz64 = 2131034270;
	public static int colorz65 = 2131034271;
	public static int colorz66 = 2131034272;
	public static int colorz7 = 2131034273;
	public static int colorz8 = 2131034274;
	public static int colorz9 = 2131034275;
	/**
	 * From here the ids stop being consecutive: grayst is 2131034352, 77 above colorz9, and the
	 * later steps vary, so no id can be derived from its neighbour by adding one.
	 */
	public static int grayst = 2131034352;
	public static int ic_launcher_background = 2131034355;
	public static int purple_200 = 2131034993;
	public static int purple_500 = 2131034994;
	public static int purple_700 = 2131034995;
	public static int roundedBottomSheetPrimaryBackground = 2131034998;
	public static int teal_200 = 2131035010;
	public static int teal_700 = 2131035011;
	public static int transparent = 2131035014;
	public static int ucrop_color_statusbar = 2131035029;
	public static int ucrop_color_toolbar = 2131035030;
	public static int ucrop_color_widget_active = 2131035034;
	public static int white = 2131035040;
}
