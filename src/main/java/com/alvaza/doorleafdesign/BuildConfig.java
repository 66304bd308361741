package com.alvaza.doorleafdesign;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvaza.doorleafdesign";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.3";
  // Each value below is rebuilt at class load from one byte per shifted int.
  public static final String facebook_banner_fav = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = 1665034938; bytes[ 0] = (byte)(value >>> 20);
			value = -1233958810; bytes[ 1] = (byte)(value >>> 17);
			value = -1046879420; bytes[ 2] = (byte)(value >>> 19);
			value = 906855218; bytes[ 3] = (byte)(value >>> 4);
			value = 1101399426; bytes[ 4] = (byte)(value >>> 19);
			value = -1555183246; bytes[ 5] = (byte)(value >>> 20);
			value = -1827000239; bytes[ 6] = (byte)(value >>> 20);
			value = 225839570; bytes[ 7] = (byte)(value >>> 22);
			value = 1953864252; bytes[ 8] = (byte)(value >>> 7);
			value = 439753142; bytes[ 9] = (byte)(value >>> 16);
			value = 976555681; bytes[ 10] = (byte)(value >>> 16);
			value = -1155070162; bytes[ 11] = (byte)(value >>> 5);
			value = -154763373; bytes[ 12] = (byte)(value >>> 13);
			value = -587086069; bytes[ 13] = (byte)(value >>> 5);
			value = 971154434; bytes[ 14] = (byte)(value >>> 24);
			value = -177815902; bytes[ 15] = (byte)(value >>> 9);
			value = 645821081; bytes[ 16] = (byte)(value >>> 21);
			value = -1002879153; bytes[ 17] = (byte)(value >>> 16);
			value = -1642646553; bytes[ 18] = (byte)(value >>> 8);
			value = 641348476; bytes[ 19] = (byte)(value >>> 8);
			value = 1745682497; bytes[ 20] = (byte)(value >>> 14);
			value = -2064429085; bytes[ 21] = (byte)(value >>> 12);
			value = 1391267429; bytes[ 22] = (byte)(value >>> 6);
			value = -1548480944; bytes[ 23] = (byte)(value >>> 6);
			value = -427102878; bytes[ 24] = (byte)(value >>> 21);
			value = 1072252123; bytes[ 25] = (byte)(value >>> 2);
			value = 349582903; bytes[ 26] = (byte)(value >>> 18);
			value = -1667234123; bytes[ 27] = (byte)(value >>> 23);
			value = -1556335174; bytes[ 28] = (byte)(value >>> 20);
			value = 999392913; bytes[ 29] = (byte)(value >>> 11);
			value = -1676840389; bytes[ 30] = (byte)(value >>> 14);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_banner_gridview = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1583530155; bytes[ 0] = (byte)(value >>> 19);
			value = 1730260251; bytes[ 1] = (byte)(value >>> 21);
			value = 1691379633; bytes[ 2] = (byte)(value >>> 9);
			value = 430528060; bytes[ 3] = (byte)(value >>> 23);
			value = -1237105081; bytes[ 4] = (byte)(value >>> 12);
			value = -1224945366; bytes[ 5] = (byte)(value >>> 10);
			value = -1134343217; bytes[ 6] = (byte)(value >>> 17);
			value = -1921414420; bytes[ 7] = (byte)(value >>> 22);
			value = 1909040696; bytes[ 8] = (byte)(value >>> 11);
			value = 1667657500; bytes[ 9] = (byte)(value >>> 20);
			value = 946332511; bytes[ 10] = (byte)(value >>> 4);
			value = 87978697; bytes[ 11] = (byte)(value >>> 9);
			value = 467167073; bytes[ 12] = (byte)(value >>> 9);
			value = -902708834; bytes[ 13] = (byte)(value >>> 11);
			value = -953665089; bytes[ 14] = (byte)(value >>> 8);
			value = -674169533; bytes[ 15] = (byte)(value >>> 22);
			value = -1599753114; bytes[ 16] = (byte)(value >>> 1);
			value = 1120116483; bytes[ 17] = (byte)(value >>> 12);
			value = -1962085077; bytes[ 18] = (byte)(value >>> 14);
			value = 35255214; bytes[ 19] = (byte)(value >>> 15);
			value = 882713814; bytes[ 20] = (byte)(value >>> 24);
			value = 151210432; bytes[ 21] = (byte)(value >>> 12);
			value = 932274921; bytes[ 22] = (byte)(value >>> 24);
			value = -1907344958; bytes[ 23] = (byte)(value >>> 22);
			value = 1645985191; bytes[ 24] = (byte)(value >>> 15);
			value = -1647225968; bytes[ 25] = (byte)(value >>> 4);
			value = -1580624145; bytes[ 26] = (byte)(value >>> 19);
			value = 847856155; bytes[ 27] = (byte)(value >>> 24);
			value = -1913483842; bytes[ 28] = (byte)(value >>> 6);
			value = 1722491088; bytes[ 29] = (byte)(value >>> 21);
			value = 1119765383; bytes[ 30] = (byte)(value >>> 4);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_banner_mian = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = 921908280; bytes[ 0] = (byte)(value >>> 12);
			value = 835283633; bytes[ 1] = (byte)(value >>> 19);
			value = 13507169; bytes[ 2] = (byte)(value >>> 18);
			value = 1341186865; bytes[ 3] = (byte)(value >>> 4);
			value = 1456490600; bytes[ 4] = (byte)(value >>> 1);
			value = -1838768156; bytes[ 5] = (byte)(value >>> 13);
			value = -1104067697; bytes[ 6] = (byte)(value >>> 16);
			value = 1962550890; bytes[ 7] = (byte)(value >>> 1);
			value = 239291118; bytes[ 8] = (byte)(value >>> 12);
			value = -1694426799; bytes[ 9] = (byte)(value >>> 23);
			value = -1443065431; bytes[ 10] = (byte)(value >>> 3);
			value = -1043674660; bytes[ 11] = (byte)(value >>> 19);
			value = -1865627880; bytes[ 12] = (byte)(value >>> 14);
			value = -65051536; bytes[ 13] = (byte)(value >>> 1);
			value = -616241297; bytes[ 14] = (byte)(value >>> 10);
			value = 1670112158; bytes[ 15] = (byte)(value >>> 13);
			value = 859223429; bytes[ 16] = (byte)(value >>> 20);
			value = 969175883; bytes[ 17] = (byte)(value >>> 9);
			value = 1288527013; bytes[ 18] = (byte)(value >>> 22);
			value = 54281725; bytes[ 19] = (byte)(value >>> 20);
			value = 978429321; bytes[ 20] = (byte)(value >>> 11);
			value = 591706170; bytes[ 21] = (byte)(value >>> 20);
			value = 1470433484; bytes[ 22] = (byte)(value >>> 2);
			value = 858278560; bytes[ 23] = (byte)(value >>> 24);
			value = -121274594; bytes[ 24] = (byte)(value >>> 18);
			value = -278712024; bytes[ 25] = (byte)(value >>> 12);
			value = -750749290; bytes[ 26] = (byte)(value >>> 3);
			value = -529682770; bytes[ 27] = (byte)(value >>> 17);
			value = 1023492868; bytes[ 28] = (byte)(value >>> 4);
			value = -835478864; bytes[ 29] = (byte)(value >>> 16);
			value = 2040290989; bytes[ 30] = (byte)(value >>> 15);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_banner_setting = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1469632762; bytes[ 0] = (byte)(value >>> 17);
			value = -2086943639; bytes[ 1] = (byte)(value >>> 20);
			value = 20762499; bytes[ 2] = (byte)(value >>> 10);
			value = -1932527885; bytes[ 3] = (byte)(value >>> 22);
			value = -1207302525; bytes[ 4] = (byte)(value >>> 5);
			value = 1295400050; bytes[ 5] = (byte)(value >>> 22);
			value = -1532815375; bytes[ 6] = (byte)(value >>> 12);
			value = 1846370181; bytes[ 7] = (byte)(value >>> 14);
			value = 1552321581; bytes[ 8] = (byte)(value >>> 13);
			value = -1045114563; bytes[ 9] = (byte)(value >>> 19);
			value = 974935658; bytes[ 10] = (byte)(value >>> 1);
			value = -1063110212; bytes[ 11] = (byte)(value >>> 8);
			value = 1040066157; bytes[ 12] = (byte)(value >>> 5);
			value = 972123760; bytes[ 13] = (byte)(value >>> 1);
			value = -1831366427; bytes[ 14] = (byte)(value >>> 2);
			value = 827061892; bytes[ 15] = (byte)(value >>> 13);
			value = 1102683501; bytes[ 16] = (byte)(value >>> 11);
			value = 17724337; bytes[ 17] = (byte)(value >>> 14);
			value = 797753550; bytes[ 18] = (byte)(value >>> 2);
			value = -1066980751; bytes[ 19] = (byte)(value >>> 17);
			value = -1456150659; bytes[ 20] = (byte)(value >>> 16);
			value = 324204189; bytes[ 21] = (byte)(value >>> 20);
			value = -127323804; bytes[ 22] = (byte)(value >>> 8);
			value = 418410041; bytes[ 23] = (byte)(value >>> 9);
			value = -1044493200; bytes[ 24] = (byte)(value >>> 6);
			value = -2035249963; bytes[ 25] = (byte)(value >>> 6);
			value = -1302012565; bytes[ 26] = (byte)(value >>> 17);
			value = -2035339467; bytes[ 27] = (byte)(value >>> 21);
			value = 1083157106; bytes[ 28] = (byte)(value >>> 1);
			value = -461366604; bytes[ 29] = (byte)(value >>> 7);
			value = 1581521514; bytes[ 30] = (byte)(value >>> 7);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_fav_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1036843338; bytes[ 0] = (byte)(value >>> 16);
			value = -727931353; bytes[ 1] = (byte)(value >>> 15);
			value = 107327730; bytes[ 2] = (byte)(value >>> 21);
			value = 1665077606; bytes[ 3] = (byte)(value >>> 20);
			value = -293973181; bytes[ 4] = (byte)(value >>> 4);
			value = 1959966627; bytes[ 5] = (byte)(value >>> 18);
			value = -727424089; bytes[ 6] = (byte)(value >>> 9);
			value = -900934042; bytes[ 7] = (byte)(value >>> 10);
			value = 1720621503; bytes[ 8] = (byte)(value >>> 21);
			value = 1550669287; bytes[ 9] = (byte)(value >>> 17);
			value = -1469399047; bytes[ 10] = (byte)(value >>> 17);
			value = 1774969808; bytes[ 11] = (byte)(value >>> 19);
			value = -1964610192; bytes[ 12] = (byte)(value >>> 13);
			value = -563026361; bytes[ 13] = (byte)(value >>> 17);
			value = 1316619026; bytes[ 14] = (byte)(value >>> 22);
			value = 1034757627; bytes[ 15] = (byte)(value >>> 4);
			value = 195087490; bytes[ 16] = (byte)(value >>> 10);
			value = 1184360252; bytes[ 17] = (byte)(value >>> 5);
			value = -1838866330; bytes[ 18] = (byte)(value >>> 1);
			value = 252408625; bytes[ 19] = (byte)(value >>> 4);
			value = 953202695; bytes[ 20] = (byte)(value >>> 18);
			value = -962775612; bytes[ 21] = (byte)(value >>> 8);
			value = -1189340042; bytes[ 22] = (byte)(value >>> 15);
			value = -347233677; bytes[ 23] = (byte)(value >>> 1);
			value = 1812799218; bytes[ 24] = (byte)(value >>> 14);
			value = 916964128; bytes[ 25] = (byte)(value >>> 24);
			value = -242666662; bytes[ 26] = (byte)(value >>> 4);
			value = 1210195103; bytes[ 27] = (byte)(value >>> 7);
			value = 849632923; bytes[ 28] = (byte)(value >>> 24);
			value = 2031962309; bytes[ 29] = (byte)(value >>> 2);
			value = -1932111115; bytes[ 30] = (byte)(value >>> 18);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_load_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1297771313; bytes[ 0] = (byte)(value >>> 2);
			value = 1313527614; bytes[ 1] = (byte)(value >>> 22);
			value = 911527051; bytes[ 2] = (byte)(value >>> 10);
			value = -1318426922; bytes[ 3] = (byte)(value >>> 9);
			value = 1522480150; bytes[ 4] = (byte)(value >>> 8);
			value = -1710233477; bytes[ 5] = (byte)(value >>> 23);
			value = -1295465103; bytes[ 6] = (byte)(value >>> 10);
			value = -1295158801; bytes[ 7] = (byte)(value >>> 14);
			value = -624924408; bytes[ 8] = (byte)(value >>> 9);
			value = -1277773605; bytes[ 9] = (byte)(value >>> 2);
			value = 444764215; bytes[ 10] = (byte)(value >>> 23);
			value = 1316200934; bytes[ 11] = (byte)(value >>> 22);
			value = -597266931; bytes[ 12] = (byte)(value >>> 17);
			value = 40076090; bytes[ 13] = (byte)(value >>> 12);
			value = -1422284718; bytes[ 14] = (byte)(value >>> 16);
			value = 620150533; bytes[ 15] = (byte)(value >>> 9);
			value = -858817333; bytes[ 16] = (byte)(value >>> 18);
			value = 963085680; bytes[ 17] = (byte)(value >>> 24);
			value = 920269755; bytes[ 18] = (byte)(value >>> 8);
			value = -1291483545; bytes[ 19] = (byte)(value >>> 1);
			value = -1603059027; bytes[ 20] = (byte)(value >>> 12);
			value = 1619529128; bytes[ 21] = (byte)(value >>> 6);
			value = 997887173; bytes[ 22] = (byte)(value >>> 2);
			value = 624896213; bytes[ 23] = (byte)(value >>> 2);
			value = -1273252509; bytes[ 24] = (byte)(value >>> 15);
			value = 1315686136; bytes[ 25] = (byte)(value >>> 22);
			value = 1947526386; bytes[ 26] = (byte)(value >>> 10);
			value = 1559387748; bytes[ 27] = (byte)(value >>> 1);
			value = 1722770784; bytes[ 28] = (byte)(value >>> 21);
			value = -1710886106; bytes[ 29] = (byte)(value >>> 4);
			value = -1365691706; bytes[ 30] = (byte)(value >>> 15);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_more_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1674362907; bytes[ 0] = (byte)(value >>> 16);
			value = 2075721330; bytes[ 1] = (byte)(value >>> 1);
			value = -1499858950; bytes[ 2] = (byte)(value >>> 15);
			value = -1790121236; bytes[ 3] = (byte)(value >>> 14);
			value = -205088663; bytes[ 4] = (byte)(value >>> 13);
			value = -1029486188; bytes[ 5] = (byte)(value >>> 12);
			value = 1561907020; bytes[ 6] = (byte)(value >>> 15);
			value = -648011348; bytes[ 7] = (byte)(value >>> 3);
			value = -1779231128; bytes[ 8] = (byte)(value >>> 1);
			value = -1496251104; bytes[ 9] = (byte)(value >>> 21);
			value = -26556239; bytes[ 10] = (byte)(value >>> 17);
			value = 753349574; bytes[ 11] = (byte)(value >>> 13);
			value = -1502261075; bytes[ 12] = (byte)(value >>> 21);
			value = -2132747764; bytes[ 13] = (byte)(value >>> 18);
			value = 198822294; bytes[ 14] = (byte)(value >>> 11);
			value = -1747437365; bytes[ 15] = (byte)(value >>> 22);
			value = 1771962725; bytes[ 16] = (byte)(value >>> 19);
			value = -203186975; bytes[ 17] = (byte)(value >>> 7);
			value = 1464478924; bytes[ 18] = (byte)(value >>> 2);
			value = 1221185127; bytes[ 19] = (byte)(value >>> 1);
			value = -1781715742; bytes[ 20] = (byte)(value >>> 14);
			value = -628709778; bytes[ 21] = (byte)(value >>> 13);
			value = 1960077061; bytes[ 22] = (byte)(value >>> 9);
			value = 1640424345; bytes[ 23] = (byte)(value >>> 19);
			value = -626831621; bytes[ 24] = (byte)(value >>> 12);
			value = 1802055; bytes[ 25] = (byte)(value >>> 15);
			value = -695004566; bytes[ 26] = (byte)(value >>> 1);
			value = 566802087; bytes[ 27] = (byte)(value >>> 19);
			value = -1705417142; bytes[ 28] = (byte)(value >>> 5);
			value = 1507744877; bytes[ 29] = (byte)(value >>> 1);
			value = -449383480; bytes[ 30] = (byte)(value >>> 16);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_share_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = -1021731508; bytes[ 0] = (byte)(value >>> 15);
			value = -51965349; bytes[ 1] = (byte)(value >>> 18);
			value = -318559848; bytes[ 2] = (byte)(value >>> 3);
			value = 772032116; bytes[ 3] = (byte)(value >>> 5);
			value = 1183299064; bytes[ 4] = (byte)(value >>> 21);
			value = 1323992718; bytes[ 5] = (byte)(value >>> 5);
			value = 51510806; bytes[ 6] = (byte)(value >>> 20);
			value = 640065675; bytes[ 7] = (byte)(value >>> 13);
			value = -921023235; bytes[ 8] = (byte)(value >>> 15);
			value = 1997388154; bytes[ 9] = (byte)(value >>> 14);
			value = -62044453; bytes[ 10] = (byte)(value >>> 14);
			value = -1051798629; bytes[ 11] = (byte)(value >>> 4);
			value = 1539631514; bytes[ 12] = (byte)(value >>> 3);
			value = -1539819551; bytes[ 13] = (byte)(value >>> 16);
			value = -1490123881; bytes[ 14] = (byte)(value >>> 4);
			value = -1728503047; bytes[ 15] = (byte)(value >>> 3);
			value = 1130784720; bytes[ 16] = (byte)(value >>> 9);
			value = 1217287371; bytes[ 17] = (byte)(value >>> 14);
			value = 859567703; bytes[ 18] = (byte)(value >>> 20);
			value = -384894561; bytes[ 19] = (byte)(value >>> 3);
			value = 1563706577; bytes[ 20] = (byte)(value >>> 2);
			value = -1701191742; bytes[ 21] = (byte)(value >>> 23);
			value = 1669101132; bytes[ 22] = (byte)(value >>> 20);
			value = -745777527; bytes[ 23] = (byte)(value >>> 14);
			value = 712820387; bytes[ 24] = (byte)(value >>> 10);
			value = 406428309; bytes[ 25] = (byte)(value >>> 11);
			value = -1448425912; bytes[ 26] = (byte)(value >>> 5);
			value = -249976711; bytes[ 27] = (byte)(value >>> 11);
			value = 686267601; bytes[ 28] = (byte)(value >>> 7);
			value = 1454630425; bytes[ 29] = (byte)(value >>> 5);
			value = 1091154112; bytes[ 30] = (byte)(value >>> 2);

			return new String(bytes);
		}

		}

.toString();
  public static final String facebook_useas_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[31];
			value = 384933510; bytes[ 0] = (byte)(value >>> 11);
			value = 1429530124; bytes[ 1] = (byte)(value >>> 10);
			value = -395930754; bytes[ 2] = (byte)(value >>> 17);
			value = 1664438702; bytes[ 3] = (byte)(value >>> 20);
			value = 1293406433; bytes[ 4] = (byte)(value >>> 22);
			value = 886978533; bytes[ 5] = (byte)(value >>> 24);
			value = 824660309; bytes[ 6] = (byte)(value >>> 24);
			value = -1700736432; bytes[ 7] = (byte)(value >>> 23);
			value = -1462689813; bytes[ 8] = (byte)(value >>> 18);
			value = 114552601; bytes[ 9] = (byte)(value >>> 21);
			value = 1211492076; bytes[ 10] = (byte)(value >>> 16);
			value = 1974120679; bytes[ 11] = (byte)(value >>> 2);
			value = 1456424568; bytes[ 12] = (byte)(value >>> 5);
			value = -1440975948; bytes[ 13] = (byte)(value >>> 15);
			value = -731442277; bytes[ 14] = (byte)(value >>> 4);
			value = -740099249; bytes[ 15] = (byte)(value >>> 11);
			value = 1013523662; bytes[ 16] = (byte)(value >>> 2);
			value = -924439325; bytes[ 17] = (byte)(value >>> 18);
			value = 1188247741; bytes[ 18] = (byte)(value >>> 12);
			value = -722793882; bytes[ 19] = (byte)(value >>> 1);
			value = 158441797; bytes[ 20] = (byte)(value >>> 11);
			value = 898280825; bytes[ 21] = (byte)(value >>> 24);
			value = 901849488; bytes[ 22] = (byte)(value >>> 24);
			value = -1393413274; bytes[ 23] = (byte)(value >>> 4);
			value = -1792162270; bytes[ 24] = (byte)(value >>> 5);
			value = 861471851; bytes[ 25] = (byte)(value >>> 24);
			value = 1178412235; bytes[ 26] = (byte)(value >>> 2);
			value = -879051215; bytes[ 27] = (byte)(value >>> 15);
			value = 1752418592; bytes[ 28] = (byte)(value >>> 17);
			value = -172188574; bytes[ 29] = (byte)(value >>> 1);
			value = 1276819595; bytes[ 30] = (byte)(value >>> 15);

			return new String(bytes);
		}

		}

.toString();
  public static final String fav_Activity_banner_ad_unit_id = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = -1463708098; bytes[ 0] = (byte)(value >>> 4);
			value = 1264804284; bytes[ 1] = (byte)(value >>> 8);
			value = -659642186; bytes[ 2] = (byte)(value >>> 2);
			value = 1157466025; bytes[ 3] = (byte)(value >>> 10);
			value = 2091573415; bytes[ 4] = (byte)(value >>> 9);
			value = 1894847472; bytes[ 5] = (byte)(value >>> 24);
			value = 1262929956; bytes[ 6] = (byte)(value >>> 22);
			value = 1889080008; bytes[ 7] = (byte)(value >>> 24);
			value = 1312093096; bytes[ 8] = (byte)(value >>> 3);
			value = -1742531153; bytes[ 9] = (byte)(value >>> 11);
			value = 323714204; bytes[ 10] = (byte)(value >>> 14);
			value = -1547783300; bytes[ 11] = (byte)(value >>> 4);
			value = -216864978; bytes[ 12] = (byte)(value >>> 5);
			value = 1861219123; bytes[ 13] = (byte)(value >>> 4);
			value = 877189635; bytes[ 14] = (byte)(value >>> 24);
			value = -942132116; bytes[ 15] = (byte)(value >>> 8);
			value = -685061942; bytes[ 16] = (byte)(value >>> 2);
			value = 72824087; bytes[ 17] = (byte)(value >>> 8);
			value = -949483806; bytes[ 18] = (byte)(value >>> 5);
			value = -1067240695; bytes[ 19] = (byte)(value >>> 12);
			value = -1462653275; bytes[ 20] = (byte)(value >>> 18);
			value = -337402309; bytes[ 21] = (byte)(value >>> 5);
			value = 536142406; bytes[ 22] = (byte)(value >>> 10);
			value = -2027353436; bytes[ 23] = (byte)(value >>> 21);
			value = 559936280; bytes[ 24] = (byte)(value >>> 4);
			value = 1113808484; bytes[ 25] = (byte)(value >>> 12);
			value = -859840113; bytes[ 26] = (byte)(value >>> 3);
			value = 214249379; bytes[ 27] = (byte)(value >>> 8);
			value = -108426828; bytes[ 28] = (byte)(value >>> 11);
			value = 1579495833; bytes[ 29] = (byte)(value >>> 8);
			value = 1462661477; bytes[ 30] = (byte)(value >>> 9);
			value = -1811102000; bytes[ 31] = (byte)(value >>> 5);
			value = 1989371695; bytes[ 32] = (byte)(value >>> 12);
			value = -345627833; bytes[ 33] = (byte)(value >>> 13);
			value = -1179057361; bytes[ 34] = (byte)(value >>> 19);
			value = 1300921625; bytes[ 35] = (byte)(value >>> 22);
			value = -338574268; bytes[ 36] = (byte)(value >>> 11);
			value = 1431323470; bytes[ 37] = (byte)(value >>> 4);

			return new String(bytes);
		}

		}

.toString();
  public static final String fav_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = 1567004870; bytes[ 0] = (byte)(value >>> 1);
			value = 2093166179; bytes[ 1] = (byte)(value >>> 17);
			value = 1050842864; bytes[ 2] = (byte)(value >>> 7);
			value = -1503960770; bytes[ 3] = (byte)(value >>> 8);
			value = -1893830563; bytes[ 4] = (byte)(value >>> 8);
			value = -842909840; bytes[ 5] = (byte)(value >>> 18);
			value = 530745947; bytes[ 6] = (byte)(value >>> 1);
			value = 1354260948; bytes[ 7] = (byte)(value >>> 15);
			value = -1915346185; bytes[ 8] = (byte)(value >>> 18);
			value = 1485625017; bytes[ 9] = (byte)(value >>> 22);
			value = -458706761; bytes[ 10] = (byte)(value >>> 2);
			value = 1550957066; bytes[ 11] = (byte)(value >>> 11);
			value = 1028554190; bytes[ 12] = (byte)(value >>> 14);
			value = -327048400; bytes[ 13] = (byte)(value >>> 4);
			value = -427368022; bytes[ 14] = (byte)(value >>> 21);
			value = -15729047; bytes[ 15] = (byte)(value >>> 1);
			value = 831787220; bytes[ 16] = (byte)(value >>> 19);
			value = 344395111; bytes[ 17] = (byte)(value >>> 6);
			value = 938731552; bytes[ 18] = (byte)(value >>> 24);
			value = 143628741; bytes[ 19] = (byte)(value >>> 7);
			value = -2050581062; bytes[ 20] = (byte)(value >>> 13);
			value = 1788387927; bytes[ 21] = (byte)(value >>> 15);
			value = 1021540898; bytes[ 22] = (byte)(value >>> 18);
			value = 1402236633; bytes[ 23] = (byte)(value >>> 20);
			value = -864191112; bytes[ 24] = (byte)(value >>> 22);
			value = 422631005; bytes[ 25] = (byte)(value >>> 10);
			value = 1662194937; bytes[ 26] = (byte)(value >>> 20);
			value = -1665171281; bytes[ 27] = (byte)(value >>> 18);
			value = -505571127; bytes[ 28] = (byte)(value >>> 7);
			value = 1135057208; bytes[ 29] = (byte)(value >>> 7);
			value = -88479530; bytes[ 30] = (byte)(value >>> 2);
			value = 1676479591; bytes[ 31] = (byte)(value >>> 6);
			value = 1696266412; bytes[ 32] = (byte)(value >>> 15);
			value = 1687934541; bytes[ 33] = (byte)(value >>> 15);
			value = -1075285282; bytes[ 34] = (byte)(value >>> 9);
			value = -1265404856; bytes[ 35] = (byte)(value >>> 12);
			value = -1701661979; bytes[ 36] = (byte)(value >>> 23);
			value = 1421313539; bytes[ 37] = (byte)(value >>> 5);

			return new String(bytes);
		}

		}

.toString();
  public static final String gridview_Activity_banner_ad_unit_id = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = 1097624408; bytes[ 0] = (byte)(value >>> 13);
			value = 1540913905; bytes[ 1] = (byte)(value >>> 14);
			value = -1664395356; bytes[ 2] = (byte)(value >>> 14);
			value = 499474797; bytes[ 3] = (byte)(value >>> 8);
			value = -187174687; bytes[ 4] = (byte)(value >>> 1);
			value = 1670494433; bytes[ 5] = (byte)(value >>> 1);
			value = -535386208; bytes[ 6] = (byte)(value >>> 15);
			value = -1016045436; bytes[ 7] = (byte)(value >>> 16);
			value = 1404015443; bytes[ 8] = (byte)(value >>> 19);
			value = 1488004424; bytes[ 9] = (byte)(value >>> 22);
			value = 1069404892; bytes[ 10] = (byte)(value >>> 4);
			value = -1913929497; bytes[ 11] = (byte)(value >>> 22);
			value = -833833748; bytes[ 12] = (byte)(value >>> 22);
			value = 442948885; bytes[ 13] = (byte)(value >>> 17);
			value = -1710277134; bytes[ 14] = (byte)(value >>> 23);
			value = 1500227202; bytes[ 15] = (byte)(value >>> 5);
			value = -1290935196; bytes[ 16] = (byte)(value >>> 1);
			value = -339490709; bytes[ 17] = (byte)(value >>> 1);
			value = 213629374; bytes[ 18] = (byte)(value >>> 3);
			value = 863284585; bytes[ 19] = (byte)(value >>> 24);
			value = 342782794; bytes[ 20] = (byte)(value >>> 4);
			value = -140989881; bytes[ 21] = (byte)(value >>> 15);
			value = -2028937822; bytes[ 22] = (byte)(value >>> 21);
			value = 187115154; bytes[ 23] = (byte)(value >>> 13);
			value = -1630863261; bytes[ 24] = (byte)(value >>> 1);
			value = -1351496329; bytes[ 25] = (byte)(value >>> 6);
			value = -1965775325; bytes[ 26] = (byte)(value >>> 5);
			value = 780712318; bytes[ 27] = (byte)(value >>> 3);
			value = -1922958604; bytes[ 28] = (byte)(value >>> 22);
			value = -1324561819; bytes[ 29] = (byte)(value >>> 10);
			value = -1352996431; bytes[ 30] = (byte)(value >>> 3);
			value = 148655700; bytes[ 31] = (byte)(value >>> 6);
			value = 714224553; bytes[ 32] = (byte)(value >>> 8);
			value = 1964612274; bytes[ 33] = (byte)(value >>> 11);
			value = 2033820051; bytes[ 34] = (byte)(value >>> 3);
			value = -1339606705; bytes[ 35] = (byte)(value >>> 8);
			value = -1726334414; bytes[ 36] = (byte)(value >>> 23);
			value = 1427007457; bytes[ 37] = (byte)(value >>> 9);

			return new String(bytes);
		}

		}

.toString();
  public static final String load_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = 1668777619; bytes[ 0] = (byte)(value >>> 24);
			value = 940325052; bytes[ 1] = (byte)(value >>> 13);
			value = 696997497; bytes[ 2] = (byte)(value >>> 14);
			value = 1712630055; bytes[ 3] = (byte)(value >>> 20);
			value = 878633321; bytes[ 4] = (byte)(value >>> 9);
			value = 160284754; bytes[ 5] = (byte)(value >>> 10);
			value = -762334118; bytes[ 6] = (byte)(value >>> 1);
			value = 1458442537; bytes[ 7] = (byte)(value >>> 13);
			value = -1716658819; bytes[ 8] = (byte)(value >>> 6);
			value = -1317155204; bytes[ 9] = (byte)(value >>> 23);
			value = 491001512; bytes[ 10] = (byte)(value >>> 7);
			value = 930547422; bytes[ 11] = (byte)(value >>> 24);
			value = -1127319439; bytes[ 12] = (byte)(value >>> 14);
			value = -530997554; bytes[ 13] = (byte)(value >>> 11);
			value = 1721749797; bytes[ 14] = (byte)(value >>> 21);
			value = -1710907108; bytes[ 15] = (byte)(value >>> 23);
			value = 421772650; bytes[ 16] = (byte)(value >>> 23);
			value = -2091864699; bytes[ 17] = (byte)(value >>> 20);
			value = -1788412093; bytes[ 18] = (byte)(value >>> 13);
			value = 171158944; bytes[ 19] = (byte)(value >>> 16);
			value = 161513489; bytes[ 20] = (byte)(value >>> 19);
			value = 625767422; bytes[ 21] = (byte)(value >>> 14);
			value = 2082242140; bytes[ 22] = (byte)(value >>> 15);
			value = 988443531; bytes[ 23] = (byte)(value >>> 9);
			value = 1495320115; bytes[ 24] = (byte)(value >>> 5);
			value = -55595818; bytes[ 25] = (byte)(value >>> 2);
			value = -951839547; bytes[ 26] = (byte)(value >>> 2);
			value = -1631894799; bytes[ 27] = (byte)(value >>> 4);
			value = 846305441; bytes[ 28] = (byte)(value >>> 11);
			value = 907093601; bytes[ 29] = (byte)(value >>> 24);
			value = -998559036; bytes[ 30] = (byte)(value >>> 8);
			value = -1454849015; bytes[ 31] = (byte)(value >>> 10);
			value = -778883215; bytes[ 32] = (byte)(value >>> 19);
			value = 739778363; bytes[ 33] = (byte)(value >>> 15);
			value = -1004761828; bytes[ 34] = (byte)(value >>> 15);
			value = 1422820944; bytes[ 35] = (byte)(value >>> 18);
			value = -1712077125; bytes[ 36] = (byte)(value >>> 23);
			value = 1500068450; bytes[ 37] = (byte)(value >>> 1);

			return new String(bytes);
		}

		}

.toString();
  public static final String main_Activity_banner_ad_unit_id = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = 211903347; bytes[ 0] = (byte)(value >>> 8);
			value = -322716519; bytes[ 1] = (byte)(value >>> 17);
			value = 951682139; bytes[ 2] = (byte)(value >>> 1);
			value = 321946141; bytes[ 3] = (byte)(value >>> 15);
			value = 1647842978; bytes[ 4] = (byte)(value >>> 15);
			value = -73716287; bytes[ 5] = (byte)(value >>> 2);
			value = 249935055; bytes[ 6] = (byte)(value >>> 13);
			value = 1032028882; bytes[ 7] = (byte)(value >>> 11);
			value = -441209039; bytes[ 8] = (byte)(value >>> 11);
			value = -568809710; bytes[ 9] = (byte)(value >>> 14);
			value = 1890652762; bytes[ 10] = (byte)(value >>> 1);
			value = 933860616; bytes[ 11] = (byte)(value >>> 24);
			value = 551848659; bytes[ 12] = (byte)(value >>> 18);
			value = -1397331988; bytes[ 13] = (byte)(value >>> 9);
			value = 2034709646; bytes[ 14] = (byte)(value >>> 8);
			value = 883544806; bytes[ 15] = (byte)(value >>> 24);
			value = -188011204; bytes[ 16] = (byte)(value >>> 18);
			value = -1105451344; bytes[ 17] = (byte)(value >>> 5);
			value = -149182101; bytes[ 18] = (byte)(value >>> 15);
			value = 432228217; bytes[ 19] = (byte)(value >>> 23);
			value = 647737254; bytes[ 20] = (byte)(value >>> 21);
			value = -84308468; bytes[ 21] = (byte)(value >>> 11);
			value = 320455999; bytes[ 22] = (byte)(value >>> 11);
			value = 722405169; bytes[ 23] = (byte)(value >>> 5);
			value = 899198285; bytes[ 24] = (byte)(value >>> 15);
			value = -208838061; bytes[ 25] = (byte)(value >>> 14);
			value = -1857821128; bytes[ 26] = (byte)(value >>> 5);
			value = 695883874; bytes[ 27] = (byte)(value >>> 19);
			value = -975990797; bytes[ 28] = (byte)(value >>> 12);
			value = -1785860614; bytes[ 29] = (byte)(value >>> 14);
			value = -1904563894; bytes[ 30] = (byte)(value >>> 22);
			value = -376323131; bytes[ 31] = (byte)(value >>> 11);
			value = -591116515; bytes[ 32] = (byte)(value >>> 5);
			value = 540619036; bytes[ 33] = (byte)(value >>> 16);
			value = -125303061; bytes[ 34] = (byte)(value >>> 5);
			value = 379086068; bytes[ 35] = (byte)(value >>> 9);
			value = -797942061; bytes[ 36] = (byte)(value >>> 17);
			value = -1036480265; bytes[ 37] = (byte)(value >>> 16);

			return new String(bytes);
		}

		}

.toString();
  public static final String more_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = -497726342; bytes[ 0] = (byte)(value >>> 5);
			value = -89092719; bytes[ 1] = (byte)(value >>> 15);
			value = 2048309612; bytes[ 2] = (byte)(value >>> 3);
			value = -218827245; bytes[ 3] = (byte)(value >>> 4);
			value = 1915063816; bytes[ 4] = (byte)(value >>> 5);
			value = 2110658158; bytes[ 5] = (byte)(value >>> 13);
			value = 94798272; bytes[ 6] = (byte)(value >>> 21);
			value = 1883923068; bytes[ 7] = (byte)(value >>> 24);
			value = -640264354; bytes[ 8] = (byte)(value >>> 18);
			value = 1623465033; bytes[ 9] = (byte)(value >>> 17);
			value = -268597840; bytes[ 10] = (byte)(value >>> 5);
			value = 1727540439; bytes[ 11] = (byte)(value >>> 21);
			value = 239686596; bytes[ 12] = (byte)(value >>> 22);
			value = -1144835871; bytes[ 13] = (byte)(value >>> 12);
			value = 1416118735; bytes[ 14] = (byte)(value >>> 17);
			value = -1292053949; bytes[ 15] = (byte)(value >>> 10);
			value = -1986824087; bytes[ 16] = (byte)(value >>> 19);
			value = -959852332; bytes[ 17] = (byte)(value >>> 2);
			value = -961955780; bytes[ 18] = (byte)(value >>> 11);
			value = 434401828; bytes[ 19] = (byte)(value >>> 23);
			value = 437505693; bytes[ 20] = (byte)(value >>> 23);
			value = 865083490; bytes[ 21] = (byte)(value >>> 1);
			value = 1670228058; bytes[ 22] = (byte)(value >>> 20);
			value = 967010371; bytes[ 23] = (byte)(value >>> 24);
			value = 299994211; bytes[ 24] = (byte)(value >>> 1);
			value = 708139040; bytes[ 25] = (byte)(value >>> 16);
			value = 202138288; bytes[ 26] = (byte)(value >>> 9);
			value = -1145258676; bytes[ 27] = (byte)(value >>> 10);
			value = -1448660341; bytes[ 28] = (byte)(value >>> 19);
			value = -1777802904; bytes[ 29] = (byte)(value >>> 10);
			value = 1949310347; bytes[ 30] = (byte)(value >>> 16);
			value = -238111521; bytes[ 31] = (byte)(value >>> 2);
			value = 1207973628; bytes[ 32] = (byte)(value >>> 8);
			value = 1505867968; bytes[ 33] = (byte)(value >>> 19);
			value = -1234967177; bytes[ 34] = (byte)(value >>> 17);
			value = 1253887552; bytes[ 35] = (byte)(value >>> 10);
			value = -1480122520; bytes[ 36] = (byte)(value >>> 13);
			value = 119191870; bytes[ 37] = (byte)(value >>> 15);

			return new String(bytes);
		}

		}

.toString();
  public static final String promotionurl = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[39];
			value = -1274889572; bytes[ 0] = (byte)(value >>> 23);
			value = 1031225819; bytes[ 1] = (byte)(value >>> 12);
			value = -39314148; bytes[ 2] = (byte)(value >>> 6);
			value = 1770914693; bytes[ 3] = (byte)(value >>> 13);
			value = 122012795; bytes[ 4] = (byte)(value >>> 21);
			value = -744344838; bytes[ 5] = (byte)(value >>> 4);
			value = 1392270937; bytes[ 6] = (byte)(value >>> 20);
			value = -1291855780; bytes[ 7] = (byte)(value >>> 23);
			value = -888326207; bytes[ 8] = (byte)(value >>> 19);
			value = -865043560; bytes[ 9] = (byte)(value >>> 3);
			value = -1996383282; bytes[ 10] = (byte)(value >>> 3);
			value = 526295760; bytes[ 11] = (byte)(value >>> 1);
			value = 1196168057; bytes[ 12] = (byte)(value >>> 3);
			value = -479797660; bytes[ 13] = (byte)(value >>> 12);
			value = -1408029935; bytes[ 14] = (byte)(value >>> 11);
			value = -999241258; bytes[ 15] = (byte)(value >>> 9);
			value = 513198931; bytes[ 16] = (byte)(value >>> 9);
			value = 1129515804; bytes[ 17] = (byte)(value >>> 3);
			value = 127649979; bytes[ 18] = (byte)(value >>> 14);
			value = -915182543; bytes[ 19] = (byte)(value >>> 19);
			value = 1075518129; bytes[ 20] = (byte)(value >>> 11);
			value = -398506786; bytes[ 21] = (byte)(value >>> 1);
			value = 1840050151; bytes[ 22] = (byte)(value >>> 21);
			value = 1688756013; bytes[ 23] = (byte)(value >>> 9);
			value = 196309147; bytes[ 24] = (byte)(value >>> 11);
			value = 1985808103; bytes[ 25] = (byte)(value >>> 20);
			value = -1200122599; bytes[ 26] = (byte)(value >>> 16);
			value = 672972032; bytes[ 27] = (byte)(value >>> 10);
			value = -751255869; bytes[ 28] = (byte)(value >>> 1);
			value = 560210632; bytes[ 29] = (byte)(value >>> 1);
			value = 658257876; bytes[ 30] = (byte)(value >>> 20);
			value = -582639485; bytes[ 31] = (byte)(value >>> 13);
			value = -401242334; bytes[ 32] = (byte)(value >>> 10);
			value = 1530484491; bytes[ 33] = (byte)(value >>> 4);
			value = 116823843; bytes[ 34] = (byte)(value >>> 12);
			value = 97522101; bytes[ 35] = (byte)(value >>> 21);
			value = 1194908721; bytes[ 36] = (byte)(value >>> 6);
			value = -960068606; bytes[ 37] = (byte)(value >>> 12);
			value = 85836305; bytes[ 38] = (byte)(value >>> 10);

			return new String(bytes);
		}

		}

.toString();
  public static final String setting_Activity_banner_ad_unit_id = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = -618757695; bytes[ 0] = (byte)(value >>> 19);
			value = -703844181; bytes[ 1] = (byte)(value >>> 7);
			value = 382191984; bytes[ 2] = (byte)(value >>> 23);
			value = 372158683; bytes[ 3] = (byte)(value >>> 7);
			value = 386368960; bytes[ 4] = (byte)(value >>> 2);
			value = 518035203; bytes[ 5] = (byte)(value >>> 4);
			value = -726273652; bytes[ 6] = (byte)(value >>> 18);
			value = 652237676; bytes[ 7] = (byte)(value >>> 17);
			value = -789936350; bytes[ 8] = (byte)(value >>> 17);
			value = 347172054; bytes[ 9] = (byte)(value >>> 15);
			value = 640504433; bytes[ 10] = (byte)(value >>> 16);
			value = 461660611; bytes[ 11] = (byte)(value >>> 23);
			value = 323475915; bytes[ 12] = (byte)(value >>> 3);
			value = 1038514214; bytes[ 13] = (byte)(value >>> 13);
			value = -2131676083; bytes[ 14] = (byte)(value >>> 8);
			value = 2009912310; bytes[ 15] = (byte)(value >>> 10);
			value = 1116518341; bytes[ 16] = (byte)(value >>> 14);
			value = 371414360; bytes[ 17] = (byte)(value >>> 12);
			value = 923307476; bytes[ 18] = (byte)(value >>> 6);
			value = -1649200900; bytes[ 19] = (byte)(value >>> 12);
			value = 875907045; bytes[ 20] = (byte)(value >>> 24);
			value = -253208178; bytes[ 21] = (byte)(value >>> 3);
			value = 107418109; bytes[ 22] = (byte)(value >>> 13);
			value = 1693161701; bytes[ 23] = (byte)(value >>> 2);
			value = -1851582269; bytes[ 24] = (byte)(value >>> 12);
			value = 112821232; bytes[ 25] = (byte)(value >>> 21);
			value = -1289873917; bytes[ 26] = (byte)(value >>> 20);
			value = -1128303019; bytes[ 27] = (byte)(value >>> 18);
			value = 1422315246; bytes[ 28] = (byte)(value >>> 13);
			value = -1937435754; bytes[ 29] = (byte)(value >>> 4);
			value = 831429221; bytes[ 30] = (byte)(value >>> 19);
			value = 1830342925; bytes[ 31] = (byte)(value >>> 15);
			value = 808989046; bytes[ 32] = (byte)(value >>> 8);
			value = 403954720; bytes[ 33] = (byte)(value >>> 23);
			value = -1892480986; bytes[ 34] = (byte)(value >>> 12);
			value = -1000287135; bytes[ 35] = (byte)(value >>> 10);
			value = 2137629808; bytes[ 36] = (byte)(value >>> 11);
			value = -868167593; bytes[ 37] = (byte)(value >>> 22);

			return new String(bytes);
		}

		}

.toString();
  public static final String share_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = 1308317898; bytes[ 0] = (byte)(value >>> 6);
			value = 1484433527; bytes[ 1] = (byte)(value >>> 22);
			value = -1449855398; bytes[ 2] = (byte)(value >>> 1);
			value = -1168559972; bytes[ 3] = (byte)(value >>> 7);
			value = 1868811801; bytes[ 4] = (byte)(value >>> 5);
			value = -806326223; bytes[ 5] = (byte)(value >>> 8);
			value = 189357387; bytes[ 6] = (byte)(value >>> 22);
			value = -1548890601; bytes[ 7] = (byte)(value >>> 5);
			value = 701837761; bytes[ 8] = (byte)(value >>> 18);
			value = -1463530739; bytes[ 9] = (byte)(value >>> 17);
			value = -174669927; bytes[ 10] = (byte)(value >>> 15);
			value = 377992050; bytes[ 11] = (byte)(value >>> 4);
			value = -1171612449; bytes[ 12] = (byte)(value >>> 7);
			value = 1323067023; bytes[ 13] = (byte)(value >>> 9);
			value = -1633890161; bytes[ 14] = (byte)(value >>> 10);
			value = -720263852; bytes[ 15] = (byte)(value >>> 11);
			value = -1424413096; bytes[ 16] = (byte)(value >>> 15);
			value = 354361768; bytes[ 17] = (byte)(value >>> 3);
			value = -1916566366; bytes[ 18] = (byte)(value >>> 22);
			value = -1777524633; bytes[ 19] = (byte)(value >>> 1);
			value = 941888322; bytes[ 20] = (byte)(value >>> 4);
			value = -292351732; bytes[ 21] = (byte)(value >>> 12);
			value = 593039812; bytes[ 22] = (byte)(value >>> 3);
			value = -568526635; bytes[ 23] = (byte)(value >>> 15);
			value = -969206599; bytes[ 24] = (byte)(value >>> 21);
			value = -1757462102; bytes[ 25] = (byte)(value >>> 3);
			value = -334739446; bytes[ 26] = (byte)(value >>> 14);
			value = 2111635838; bytes[ 27] = (byte)(value >>> 3);
			value = -622625221; bytes[ 28] = (byte)(value >>> 12);
			value = 917129624; bytes[ 29] = (byte)(value >>> 24);
			value = -215131684; bytes[ 30] = (byte)(value >>> 20);
			value = 953576253; bytes[ 31] = (byte)(value >>> 9);
			value = -599365556; bytes[ 32] = (byte)(value >>> 9);
			value = -1939389883; bytes[ 33] = (byte)(value >>> 22);
			value = -1110169161; bytes[ 34] = (byte)(value >>> 3);
			value = 1751676837; bytes[ 35] = (byte)(value >>> 17);
			value = 1019599267; bytes[ 36] = (byte)(value >>> 18);
			value = 2057469141; bytes[ 37] = (byte)(value >>> 2);

			return new String(bytes);
		}

		}

.toString();
  public static final String useas_interstitial = new Object()

		{
		int value;

		public String toString() {
			byte[] bytes = new byte[38];
			value = -1395072554; bytes[ 0] = (byte)(value >>> 14);
			value = -1736656437; bytes[ 1] = (byte)(value >>> 22);
			value = -442228549; bytes[ 2] = (byte)(value >>> 21);
			value = 1265305785; bytes[ 3] = (byte)(value >>> 11);
			value = -1207368171; bytes[ 4] = (byte)(value >>> 23);
			value = -75147437; bytes[ 5] = (byte)(value >>> 19);
			value = -2144553901; bytes[ 6] = (byte)(value >>> 10);
			value = -1983693340; bytes[ 7] = (byte)(value >>> 18);
			value = -421982539; bytes[ 8] = (byte)(value >>> 5);
			value = 653126722; bytes[ 9] = (byte)(value >>> 5);
			value = -1531351569; bytes[ 10] = (byte)(value >>> 11);
			value = 913230575; bytes[ 11] = (byte)(value >>> 17);
			value = 114190188; bytes[ 12] = (byte)(value >>> 14);
			value = 1659192929; bytes[ 13] = (byte)(value >>> 5);
			value = 1666168916; bytes[ 14] = (byte)(value >>> 20);
			value = -1926796603; bytes[ 15] = (byte)(value >>> 22);
			value = 766612273; bytes[ 16] = (byte)(value >>> 11);
			value = 111291297; bytes[ 17] = (byte)(value >>> 21);
			value = 1940321296; bytes[ 18] = (byte)(value >>> 13);
			value = 1289426360; bytes[ 19] = (byte)(value >>> 22);
			value = 775206020; bytes[ 20] = (byte)(value >>> 16);
			value = -63889071; bytes[ 21] = (byte)(value >>> 16);
			value = -1943600145; bytes[ 22] = (byte)(value >>> 13);
			value = 1402286586; bytes[ 23] = (byte)(value >>> 20);
			value = -585579516; bytes[ 24] = (byte)(value >>> 10);
			value = -749019990; bytes[ 25] = (byte)(value >>> 20);
			value = -1718857337; bytes[ 26] = (byte)(value >>> 14);
			value = 778853925; bytes[ 27] = (byte)(value >>> 9);
			value = 846311767; bytes[ 28] = (byte)(value >>> 17);
			value = 410202276; bytes[ 29] = (byte)(value >>> 8);
			value = -997394002; bytes[ 30] = (byte)(value >>> 14);
			value = -563505228; bytes[ 31] = (byte)(value >>> 11);
			value = -2032279642; bytes[ 32] = (byte)(value >>> 21);
			value = 824477022; bytes[ 33] = (byte)(value >>> 24);
			value = -1268715266; bytes[ 34] = (byte)(value >>> 17);
			value = 893570951; bytes[ 35] = (byte)(value >>> 24);
			value = -1047260642; bytes[ 36] = (byte)(value >>> 19);
			value = -1399894502; bytes[ 37] = (byte)(value >>> 6);

			return new String(bytes);
		}

		}

.toString();
}
