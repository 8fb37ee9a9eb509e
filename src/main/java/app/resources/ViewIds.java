/*
 * Assigns each view name an int identifier through public static fields of an abstract class with
 * no methods, read as ViewIds.name. Values rise strictly with the ASCII order of the names, from
 * 2131296351 to 2131297241, so every value is distinct and all sit below LayoutIds' smallest,
 * 2131492892. Because the fields are not final, javac cannot inline them as compile-time
 * constants, so each use reads the field at run time. The first access to any field initializes
 * the class and sets every field in declaration order.
 */
package app.resources;

/**
 * Being abstract only blocks new ViewIds(); every member is static, so nothing here depends on an
 * instance.
 */
public abstract class ViewIds {
    /**
     * Smallest value; the next name is 2131296359, so values are ordered but not consecutive, here
     * skipping the seven values 2131296352 to 2131296358.
     */
    public static int appBarLayout2 = 2131296351;
    public static int auto_fit_edit_text = 2131296359;
    public static int bevel = 2131296366;
    /**
     * Starts eight consecutive btn names, 2131296380 to 2131296387.
     */
    public static int btnAddSticker = 2131296380;
    public static int btnDecryptionFile = 2131296381;
    public static int btnDelete = 2131296382;
    public static int btnEncryptionFile = 2131296383;
    public static int btnMonthlySubscription = 2131296384;
    public static int btnSubmit = 2131296385;
    public static int btnSubscribe = 2131296386;
    public static int btnUpgrade = 2131296387;
    /**
     * Sorts after btnUpgrade because 'u' follows 't' at the second character, and its value skips
     * 2131296388 and 2131296389.
     */
    public static int butt = 2131296390;
    public static int cardCreateBanner = 2131296397;
    public static int cardFeature = 2131296398;
    public static int cardFrames = 2131296399;
    public static int cardLogo = 2131296400;
    public static int cardShapesPattern = 2131296401;
    public static int cardView = 2131296402;
    /**
     * Follows cardView because "caro" beats "card" only at the fourth character, where 'o' is
     * above 'd'.
     */
    public static int carousel = 2131296403;
    public static int chkDelete = 2131296415;
    /**
     * Precedes constraintBottomPart because uppercase 'T' (84) sorts below lowercase 't' (116);
     * the next value, 2131296442, leaves 2131296441 unused.
     */
    public static int constrainTemplateCategory = 2131296440;
    public static int constraintBottomPart = 2131296442;
    public static int constraintCreateBanner = 2131296443;
    public static int constraintDelete = 2131296444;
    public static int constraintFontTextStyle = 2131296445;
    public static int constraintImagesNotFound = 2131296446;
    public static int constraintLayout = 2131296447;
    public static int constraintLayout2 = 2131296448;
    /**
     * Order is by characters, not numbers, so 21 sorts between 2 and 3 and takes 2131296449
     * between their values.
     */
    public static int constraintLayout21 = 2131296449;
    public static int constraintLayout3 = 2131296450;
    public static int constraintLayout31 = 2131296451;
    public static int constraintLayout4 = 2131296452;
    public static int constraintLayout5 = 2131296453;
    public static int constraintLayout6 = 2131296454;
    public static int constraintLayout7 = 2131296455;
    public static int constraintLayout8 = 2131296456;
    public static int constraintLayout9 = 2131296457;
    public static int constraintLogoPreview = 2131296458;
    public static int constraintMain = 2131296459;
    public static int constraintMenuAddImage = 2131296460;
    public static int constraintMenuAddText = 2131296461;
    public static int constraintMenuAlphabets = 2131296462;
    public static int constraintMenuBG = 2131296463;
    public static int constraintMenuElements = 2131296464;
    public static int constraintMenuFrames = 2131296465;
    public static int constraintMenuLayers = 2131296466;
    public static int constraintMenuShape = 2131296467;
    public static int constraintMenuSplashcolor = 2131296468;
    public static int constraintMenuWatercolor = 2131296469;
    public static int constraintOutsideTouch = 2131296470;
    public static int constraintOutsideTouch1 = 2131296471;
    public static int constraintPlaceholder = 2131296472;
    public static int constraintSaveDialog = 2131296473;
    /**
     * Follows every constraint name because "cons" sorts before "cont"; it skips the five values
     * 2131296474 to 2131296478.
     */
    public static int contraintRoot = 2131296479;
    /**
     * Widest gap in this class: the fifty values 2131296480 to 2131296529 lie between
     * contraintRoot and this name.
     */
    public static int drag_list_view = 2131296530;
    public static int drawerLayout = 2131296531;
    public static int edtEmail = 2131296539;
    public static int edtInputText = 2131296540;
    public static int edtMessage = 2131296541;
    public static int edtName = 2131296542;
    public static int ffSubscriptionFragment = 2131296554;
    public static int fill = 2131296555;
    public static int flMainCanvas = 2131296565;
    public static int frameContainer = 2131296570;
    public static int guideline2 = 2131296587;
    public static int guideline3 = 2131296588;
    public static int horizontal = 2131296595;
    public static int imageView = 2131296605;
    public static int imageView1 = 2131296606;
    /**
     * Sorts before imageView2 by the same character rule, so numeric suffixes do not run in
     * numeric order.
     */
    public static int imageView12 = 2131296607;
    public static int imageView2 = 2131296608;
    public static int imageView3 = 2131296609;
    public static int imageView4 = 2131296610;
    public static int imageView5 = 2131296611;
    public static int imageView6 = 2131296612;
    /**
     * Starts a run of ninety-one consecutive values, 2131296619 to 2131296709, ending at
     * imgWatchAd, after a gap of six.
     */
    public static int imgBG = 2131296619;
    public static int imgBGMain = 2131296620;
    /**
     * Comes after imgBG and imgBGMain because uppercase 'G' (71) sorts below lowercase 'a' (97).
     */
    public static int imgBack = 2131296621;
    public static int imgBack1 = 2131296622;
    public static int imgBtnClose = 2131296623;
    public static int imgBtnLayers = 2131296624;
    public static int imgBtnLayers1 = 2131296625;
    public static int imgBtnLogoPreview = 2131296626;
    public static int imgBtnNext = 2131296627;
    public static int imgBtnPreview = 2131296628;
    public static int imgBtnPreview1 = 2131296629;
    public static int imgBtnReset = 2131296630;
    public static int imgBtnReset1 = 2131296631;
    public static int imgBtnSubscribe = 2131296632;
    public static int imgClose = 2131296633;
    public static int imgCloseNav = 2131296634;
    public static int imgColor = 2131296635;
    public static int imgColorPicker = 2131296636;
    public static int imgCurveTextSticker = 2131296637;
    public static int imgDelete = 2131296638;
    public static int imgDragItem = 2131296639;
    public static int imgEditTextSticker = 2131296640;
    public static int imgFeature1 = 2131296641;
    public static int imgFeature2 = 2131296642;
    public static int imgFeature3 = 2131296643;
    public static int imgGetStarted = 2131296644;
    public static int imgGridPlane = 2131296645;
    public static int imgHighlightCoverMore = 2131296646;
    public static int imgHighlightCoverMore1 = 2131296647;
    public static int imgHighlightCoverMore2 = 2131296648;
    public static int imgHighlightCoverMore3 = 2131296649;
    public static int imgHighlightCoverMore4 = 2131296650;
    /**
     * Twenty names run 1, 11 to 14, 2, 21 to 24 and so on, taking 2131296651 to 2131296670 in that
     * character order.
     */
    public static int imgHighlightCoverThumb1 = 2131296651;
    public static int imgHighlightCoverThumb11 = 2131296652;
    public static int imgHighlightCoverThumb12 = 2131296653;
    public static int imgHighlightCoverThumb13 = 2131296654;
    public static int imgHighlightCoverThumb14 = 2131296655;
    public static int imgHighlightCoverThumb2 = 2131296656;
    public static int imgHighlightCoverThumb21 = 2131296657;
    public static int imgHighlightCoverThumb22 = 2131296658;
    public static int imgHighlightCoverThumb23 = 2131296659;
    public static int imgHighlightCoverThumb24 = 2131296660;
    public static int imgHighlightCoverThumb3 = 2131296661;
    public static int imgHighlightCoverThumb31 = 2131296662;
    public static int imgHighlightCoverThumb32 = 2131296663;
    public static int imgHighlightCoverThumb33 = 2131296664;
    public static int imgHighlightCoverThumb34 = 2131296665;
    public static int imgHighlightCoverThumb4 = 2131296666;
    public static int imgHighlightCoverThumb41 = 2131296667;
    public static int imgHighlightCoverThumb42 = 2131296668;
    public static int imgHighlightCoverThumb43 = 2131296669;
    public static int imgHighlightCoverThumb44 = 2131296670;
    /**
     * Follows all imgHighlightCover names because 'I' sorts above 'C'.
     */
    public static int imgHighlightItem = 2131296671;
    public static int imgHome = 2131296672;
    public static int imgIcon = 2131296673;
    public static int imgIntroBg = 2131296674;
    public static int imgIntroShadow = 2131296675;
    public static int imgLogo = 2131296676;
    public static int imgLogoTemplateThumb = 2131296677;
    public static int imgMenu = 2131296678;
    public static int imgMenuAddImage = 2131296679;
    public static int imgMenuAlphabets = 2131296680;
    public static int imgMenuBackground = 2131296681;
    public static int imgMenuElements = 2131296682;
    public static int imgMenuFrames = 2131296683;
    public static int imgMenuShapes = 2131296684;
    public static int imgMenuSplashcolor = 2131296685;
    public static int imgMenuText = 2131296686;
    public static int imgMenuWatercolor = 2131296687;
    public static int imgMyFeedback = 2131296688;
    public static int imgMyLogo = 2131296689;
    public static int imgPerson = 2131296690;
    public static int imgPremium = 2131296691;
    public static int imgPreview = 2131296692;
    public static int imgPrivacyPolicy = 2131296693;
    public static int imgRateUs = 2131296694;
    public static int imgSavedLogo = 2131296695;
    public static int imgSelectLifetime = 2131296696;
    public static int imgSelectMonthly = 2131296697;
    public static int imgSelectOptionFontColor = 2131296698;
    public static int imgSelectOptionFontStyle = 2131296699;
    public static int imgSelectOptionFontTextStyle = 2131296700;
    public static int imgShapeBack = 2131296701;
    public static int imgShapeEdit = 2131296702;
    public static int imgStickerIcon = 2131296703;
    public static int imgTextDone = 2131296704;
    public static int imgTextureThumb = 2131296705;
    public static int imgThumb = 2131296706;
    public static int imgTransparent = 2131296707;
    public static int imgUnlockAll = 2131296708;
    public static int imgWatchAd = 2131296709;
    /**
     * Leaves 2131296710 unused between imgWatchAd and this value.
     */
    public static int inclNavMain = 2131296711;
    public static int inclPlaceholderHome = 2131296712;
    public static int inclPlaceholderList = 2131296713;
    public static int inclPlaceholderTab = 2131296714;
    /**
     * Five consecutive indicator values, 2131296718 to 2131296722, after skipping 2131296715 to
     * 2131296717.
     */
    public static int indicator1 = 2131296718;
    public static int indicator2 = 2131296719;
    public static int indicator3 = 2131296720;
    public static int indicator4 = 2131296721;
    public static int indicator5 = 2131296722;
    public static int lay_remove = 2131296736;
    public static int lblAddAsA = 2131296741;
    public static int lblPrivacyPolicy = 2131296742;
    public static int lblTermsCondition = 2131296743;
    public static int lblTitle = 2131296744;
    public static int left = 2131296745;
    public static int linearBtnHighlights = 2131296753;
    public static int linearBtnMyLogo = 2131296754;
    public static int linearDots = 2131296755;
    public static int linearEditSticker = 2131296756;
    public static int linearFontStyles = 2131296757;
    public static int linearImgColor = 2131296758;
    public static int linearLayout = 2131296759;
    public static int linearLayout2 = 2131296760;
    public static int linearLayout3 = 2131296761;
    /**
     * Follows linearLayout3 because '3' (51) sorts below 'C' (67).
     */
    public static int linearLayoutCompat = 2131296762;
    public static int linearLayoutCompat2 = 2131296763;
    public static int linearMenuAddImage = 2131296764;
    public static int linearMenuAlphabets = 2131296765;
    public static int linearMenuBackground = 2131296766;
    public static int linearMenuBackground1 = 2131296767;
    public static int linearMenuElements = 2131296768;
    public static int linearMenuElements1 = 2131296769;
    public static int linearMenuFrames = 2131296770;
    public static int linearMenuFrames1 = 2131296771;
    public static int linearMenuShapes = 2131296772;
    public static int linearMenuSplashcolor = 2131296773;
    public static int linearMenuSplashcolor1 = 2131296774;
    public static int linearMenuText = 2131296775;
    public static int linearMenuText1 = 2131296776;
    public static int linearMenuWatercolor = 2131296777;
    public static int linearMenuWatercolor1 = 2131296778;
    public static int linearNavFeedback = 2131296779;
    public static int linearNavHome = 2131296780;
    public static int linearNavMyLogo = 2131296781;
    public static int linearNavPremium = 2131296782;
    public static int linearNavPrivacyPolicy = 2131296783;
    public static int linearNavRateUs = 2131296784;
    public static int linearOptionFontColor = 2131296785;
    public static int linearOptionFontStyle = 2131296786;
    public static int linearOptionFontTextStyle = 2131296787;
    public static int linearProgressMain = 2131296788;
    public static int linearProgressMain1 = 2131296789;
    public static int linearSetShapesTexture = 2131296790;
    /**
     * Follows every linear name since "li" sorts before "ll"; it skips 2131296791 and 2131296792.
     */
    public static int llAddImageBackground = 2131296793;
    public static int llAddImageSticker = 2131296794;
    public static int llCreateLogoCardBg = 2131296795;
    public static int llFeatures = 2131296796;
    public static int llLifetime = 2131296797;
    public static int llMonthly = 2131296798;
    public static int llUnlockFeatures = 2131296799;
    public static int lottieBtnPremium = 2131296800;
    /**
     * Skips the eight values 2131296801 to 2131296808 after lottieBtnPremium.
     */
    public static int materialTabLayout = 2131296809;
    public static int materialTextView = 2131296810;
    public static int mcvBtnCreateLogo = 2131296832;
    public static int mcvImageSlider = 2131296833;
    public static int miter = 2131296842;
    /**
     * Skips the thirty-two values 2131296843 to 2131296874 after miter.
     */
    public static int nav_view = 2131296875;
    public static int nestedScrollTemplates = 2131296883;
    /**
     * Skips the thirty-nine values 2131296884 to 2131296922 before thirteen consecutive progress
     * names ending at 2131296935.
     */
    public static int progressAlphabets = 2131296923;
    public static int progressBG = 2131296924;
    public static int progressBGIcon = 2131296925;
    /**
     * Follows progressBG and progressBGIcon because 'G' sorts below 'a'.
     */
    public static int progressBar = 2131296926;
    public static int progressBar1 = 2131296927;
    public static int progressElements = 2131296928;
    public static int progressFontStyles = 2131296929;
    public static int progressFrames = 2131296930;
    public static int progressImages = 2131296931;
    public static int progressIntro = 2131296932;
    public static int progressShapes = 2131296933;
    public static int progressSplashcolor = 2131296934;
    public static int progressWatercolor = 2131296935;
    public static int recyclerAlphabets = 2131296944;
    public static int recyclerAlphabetsCategory = 2131296945;
    public static int recyclerBG = 2131296946;
    public static int recyclerBGCategory = 2131296947;
    public static int recyclerElements = 2131296948;
    public static int recyclerElementsCategory = 2131296949;
    public static int recyclerFontColor = 2131296950;
    public static int recyclerFontList = 2131296951;
    public static int recyclerFontStyles = 2131296952;
    public static int recyclerFrames = 2131296953;
    public static int recyclerFramesCategory = 2131296954;
    public static int recyclerHighlightCoverItem = 2131296955;
    public static int recyclerHighlights = 2131296956;
    public static int recyclerImages = 2131296957;
    public static int recyclerLayers = 2131296958;
    public static int recyclerShapeColor = 2131296959;
    public static int recyclerShapeTextures = 2131296960;
    public static int recyclerShapes = 2131296961;
    public static int recyclerShapesCategory = 2131296962;
    public static int recyclerSplashcolor = 2131296963;
    public static int recyclerSplashcolorCategory = 2131296964;
    public static int recyclerTextTextures = 2131296965;
    /**
     * Leaves one value, 2131296966, between recyclerTextTextures and this name, which follows it
     * because 'T' sorts below 'V'.
     */
    public static int recyclerViewCard = 2131296967;
    public static int recyclerWatercolor = 2131296968;
    public static int recyclerWatercolorCategory = 2131296969;
    public static int right = 2131296976;
    public static int rivTemplateThumb = 2131296981;
    public static int rlLogoPreview = 2131296982;
    public static int rlStickerView = 2131296983;
    public static int round = 2131296985;
    /**
     * Skips the fourteen values 2131296986 to 2131296999 after round.
     */
    public static int scrollView2 = 2131297000;
    /**
     * Skips the twenty-five values 2131297001 to 2131297025.
     */
    public static int seekCurveText = 2131297026;
    public static int seekLetterSpacing = 2131297027;
    public static int seekShapeOpacity = 2131297028;
    public static int shimmerViewEditor = 2131297039;
    public static int shimmerViewHome = 2131297040;
    public static int shimmerViewHomeTab = 2131297041;
    public static int square = 2131297065;
    public static int squareCardView = 2131297066;
    public static int stickerView = 2131297081;
    public static int stroke = 2131297084;
    /**
     * Skips the twenty-four values 2131297085 to 2131297108 after stroke.
     */
    public static int textTab = 2131297109;
    public static int textView = 2131297111;
    public static int textView1 = 2131297112;
    public static int textView10 = 2131297113;
    public static int textView2 = 2131297114;
    public static int textView24 = 2131297115;
    public static int textView3 = 2131297116;
    public static int textView4 = 2131297117;
    public static int textView5 = 2131297118;
    /**
     * Sits between textView5 and textView6: the shorter prefix comes first, then '5' beats '6'.
     */
    public static int textView5_1 = 2131297119;
    public static int textView6 = 2131297120;
    public static int textView8 = 2131297121;
    public static int textView9 = 2131297122;
    /**
     * Skips the thirty-six values 2131297123 to 2131297158, then forty-eight txt names run
     * consecutively to 2131297206.
     */
    public static int txtBtn = 2131297159;
    public static int txtBtnCancel = 2131297160;
    public static int txtBtnCancel1 = 2131297161;
    public static int txtBtnCool = 2131297162;
    public static int txtBtnDelete = 2131297163;
    public static int txtBtnDiscard1 = 2131297164;
    public static int txtBtnDownload = 2131297165;
    public static int txtBtnDraft = 2131297166;
    public static int txtBtnLater = 2131297167;
    public static int txtBtnNo = 2131297168;
    public static int txtBtnOkay = 2131297169;
    public static int txtBtnSave = 2131297170;
    public static int txtBtnSave1 = 2131297171;
    public static int txtBtnSaveTransparent = 2131297172;
    public static int txtBtnShare = 2131297173;
    public static int txtBtnSure = 2131297174;
    public static int txtBtnUpdate = 2131297175;
    public static int txtBtnYes = 2131297176;
    public static int txtFeature1 = 2131297177;
    public static int txtFeature2 = 2131297178;
    public static int txtFeature3 = 2131297179;
    public static int txtFontName = 2131297180;
    public static int txtFonts = 2131297181;
    public static int txtHighlight = 2131297182;
    public static int txtHighlight1 = 2131297183;
    public static int txtHighlight2 = 2131297184;
    public static int txtHighlight3 = 2131297185;
    public static int txtHighlight4 = 2131297186;
    public static int txtLifetimeDummyPrice = 2131297187;
    public static int txtLifetimePrice = 2131297188;
    public static int txtLifetimeTitle = 2131297189;
    public static int txtLoadingAssetsProgress = 2131297190;
    public static int txtMessage = 2131297191;
    public static int txtMonthlyPrice = 2131297192;
    public static int txtMonthlyTitle = 2131297193;
    public static int txtMyyLogo = 2131297194;
    public static int txtOkShapeEdit = 2131297195;
    /**
     * Follows txtOkShapeEdit because 'k' sorts below 'n' at the fifth character.
     */
    public static int txtOneTimePurchase = 2131297196;
    public static int txtPreviewCancel = 2131297197;
    public static int txtPrice = 2131297198;
    /**
     * "Pric" sorts before "Priv" and "Pre" before "Pri", placing txtPreviewCancel, txtPrice and
     * this name in that order.
     */
    public static int txtPrivacy = 2131297199;
    public static int txtSave = 2131297200;
    public static int txtSave1 = 2131297201;
    public static int txtSpacingCount = 2131297202;
    public static int txtTitle = 2131297203;
    public static int txtUpdateMessage = 2131297204;
    public static int txtUpdateTitle = 2131297205;
    public static int txtVersionName = 2131297206;
    /**
     * Skips the nine values 2131297207 to 2131297215 after txtVersionName.
     */
    public static int vertical = 2131297216;
    public static int videoSplash = 2131297218;
    public static int view = 2131297219;
    public static int view2 = 2131297220;
    public static int view3 = 2131297221;
    public static int view4 = 2131297222;
    public static int view5 = 2131297223;
    public static int view6 = 2131297224;
    public static int view7 = 2131297225;
    public static int view8 = 2131297226;
    /**
     * Follows view8 because '8' (56) sorts below 'P' (80).
     */
    public static int viewPager = 2131297227;
    public static int viewPagerLogoPreview = 2131297228;
    public static int viewPremiumDot = 2131297229;
    public static int viewSelection = 2131297230;
    public static int viewStreakLine = 2131297231;
    /**
     * Largest value; lowercase 'p' sorts above uppercase 'S', so it follows viewStreakLine,
     * skipping the nine values 2131297232 to 2131297240.
     */
    public static int viewpagerCard = 2131297241;
}
