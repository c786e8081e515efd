/*
 * Static helpers for a DNS-switching app. The main piece is a dialog that takes a named DNS entry
 * with IPv4 and IPv6 address pairs, checks the addresses, times them off the main thread and hands
 * the result to a listener. Around it sit address validators, the built-in DNS list merged with
 * user entries from AppPref, network, service and keyboard helpers, and launchers for email,
 * share, URL and rating dialogs. User-visible strings and intent keys are decoded from the shared
 * encodedTable through the decode helpers of AndroidCallHelper, ReflectionUtils, ObjectOps and
 * StringDecoder. Many calls go through the one-line wrappers at the end of the class, and each
 * wrapper acts only when a guard value from one of those helpers compares a given way with zero;
 * otherwise it returns null, false or 0.0F, or does nothing. The static isDnsV4 and isDnsV6 flags
 * are the dialog's only shared mutable state: addDnsDialog resets them, the switch handlers flip
 * them and the OK handler reads them.
 */
package com.pelvelin.changedns.utilities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.CreateDnsDialogBinding;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.service.DNSConnectService;
import com.pelvelin.changedns.views.DnsListTestActivity;
import com.pelvelin.changedns.views.HomeActivity;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import net.orandja.shadowlayout.ShadowLayout;

public class AppConstant {
    // Encoded string table; must be initialized before any field below that decodes from it.
    private static final short[] encodedTable = {500, 488, 488, 492, 422, 435, 435, 507, 499, 434, 497, 485, 435, 424, 454,
            464, 421, 492, 477, 467, 2721, 2749, 2749, 2745, 2746, 2803, 2790, 2790, 2746, 2720, 2749, 2732, 2746, 2791,
            2734, 2726, 2726, 2734, 2725, 2732, 2791, 2730, 2726, 2724, 2790, 2751, 2720, 2732, 2750, 2790, 2746, 2749,
            2748, 2733, 2745, 2747, 2720, 2751, 2728, 2730, 2736, 2745, 2726, 2725, 2720, 2730, 2736, 971, 1017, 956,
            1003, 1011, 1001, 1008, 1016, 956, 1008, 1013, 1015, 1017, 956, 1000, 1011, 956, 1013, 1010, 1018, 1011,
            1006, 1009, 956, 997, 1011, 1001, 956, 1006, 1017, 1019, 1021, 1006, 1016, 1013, 1010, 1019, 956, 1000,
            1012, 1017, 956, 955, 991, 1011, 1010, 1007, 1017, 1010, 1000, 956, 1000, 1011, 956, 991, 1011, 1008, 1008,
            1017, 1023, 1000, 1013, 1011, 1010, 956, 1021, 1010, 1016, 956, 969, 1007, 1017, 956, 979, 1018, 956, 984,
            1021, 1000, 1021, 955, 918, 918, 987, 1013, 1002, 1017, 956, 1008, 1011, 1023, 1021, 1000, 1013, 1011, 1010,
            956, 1004, 1017, 1006, 1009, 1013, 1007, 1007, 1013, 1011, 1010, 956, 1021, 1022, 1011, 1002, 1017, 956,
            1011, 1006, 1017, 1011, 956, 1002, 1017, 1006, 1007, 1013, 1011, 1010, 956, 1000, 1011, 956, 1019, 1017,
            1000, 956, 975, 975, 981, 984, 956, 948, 971, 1013, 1018, 1013, 956, 1010, 1021, 1009, 1017, 949, 946, 918,
            918, 971, 1017, 956, 1007, 1000, 1011, 1006, 1017, 956, 997, 1011, 1001, 1006, 956, 1016, 1021, 1000, 1021,
            956, 1011, 1010, 956, 997, 1011, 1001, 1006, 956, 1016, 1017, 1002, 1013, 1023, 1017, 956, 1011, 1010, 1008,
            997, 944, 956, 1003, 1017, 956, 1016, 1011, 1010, 9093, 1000, 956, 1007, 1000, 1011, 1006, 1017, 956, 1000,
            1012, 1017, 1009, 956, 1011, 1010, 956, 1011, 1001, 1006, 956, 1007, 1017, 1006, 1002, 1017, 1006, 946, 850,
            878, 871, 867, 881, 871, 802, 871, 876, 886, 871, 880, 802, 838, 844, 849, 802, 819, 802, 867, 870, 870,
            880, 871, 881, 881, 2713, 2725, 2732, 2728, 2746, 2732, 2793, 2732, 2727, 2749, 2732, 2747, 2793, 2701,
            2695, 2714, 2751, 2815, 2793, 2808, 2793, 2728, 2733, 2733, 2747, 2732, 2746, 2746, 483, 492, 486, 496, 493,
            491, 486, 428, 491, 492, 502, 487, 492, 502, 428, 483, 481, 502, 491, 493, 492, 428, 465, 455, 460, 454,
            470, 461, 2535, 2501, 2498, 2504, 2496, 2517, 2444, 2507, 2501, 2522, 2505, 2444, 2521, 2527, 2444, 2517,
            2499, 2521, 2526, 2444, 2524, 2526, 2505, 2511, 2501, 2499, 2521, 2527, 2444, 2506, 2505, 2505, 2504, 2510,
            2509, 2511, 2503, 2434, 2444, 2470, 2444, 2533, 2506, 2444, 2517, 2499, 2521, 2444, 2500, 2509, 2522, 2505,
            2444, 2509, 2498, 2517, 2444, 2525, 2521, 2505, 2526, 2517, 2444, 2520, 2500, 2505, 2498, 2444, 2496, 2505,
            2520, 2444, 2521, 2527, 2444, 2503, 2498, 2499, 2523, 2434, 2470, 2552, 2499, 2444, 2454, 2444, 2543, 2500,
            2509, 2498, 2507, 2505, 2444, 2536, 2530, 2559, 2444, 2559, 2505, 2526, 2522, 2505, 2526, 2444, 2433, 2444,
            2510, 2526, 2499, 2523, 2527, 2505, 2444, 2506, 2509, 2527, 2520, 2505, 2526, 2444, 2501, 2498, 2520, 2505,
            2526, 2498, 2505, 2520, 2444, 2470, 2470, 2536, 2505, 2522, 2501, 2511, 2505, 2444, 2529, 2509, 2498, 2521,
            2506, 2509, 2511, 2520, 2521, 2526, 2505, 2526, 2444, 2454, 2444, 549, 553, 545, 548, 572, 551, 626, 1233,
            1246, 1236, 1218, 1247, 1241, 1236, 1182, 1241, 1246, 1220, 1237, 1246, 1220, 1182, 1237, 1224, 1220, 1218,
            1233, 1182, 1269, 1277, 1265, 1273, 1276, 2414, 2409, 2408, 2425, 2407, 2418, 2419, 2424, 2351, 2349, 2351,
            2349, 2397, 2426, 2416, 2428, 2420, 2417, 2355, 2430, 2418, 2416, 2827, 2820, 2830, 2840, 2821, 2819, 2830,
            2884, 2819, 2820, 2846, 2831, 2820, 2846, 2884, 2831, 2834, 2846, 2840, 2827, 2884, 2873, 2879, 2856, 2848,
            2863, 2857, 2878, 1572, 1554, 1544, 1551, 1629, 1582, 1544, 1562, 1562, 1560, 1550, 1545, 1556, 1554, 1555,
            1629, 1616, 1629, 1593, 1587, 1582, 1629, 1598, 1557, 1564, 1555, 1562, 1560, 1551, 1629, 1616, 1629, 1588,
            1581, 1547, 1609, 1629, 1627, 1629, 1588, 1581, 1547, 1611, 1617, 1629, 1594, 1560, 1545, 1629, 1567, 1560,
            1545, 1545, 1560, 1551, 1629, 1556, 1555, 1545, 1560, 1551, 1555, 1560, 1545, 1928, 1927, 1933, 1947, 1926,
            1920, 1933, 1991, 1920, 1927, 1949, 1932, 1927, 1949, 1991, 1932, 1937, 1949, 1947, 1928, 1991, 1981, 1964,
            1969, 1981, 2359, 2425, 2392, 2379, 2388, 2398, 2392, 2333, 2416, 2386, 2393, 2392, 2385, 2333, 2311, 2333,
            1840, 1915, 1876, 1886, 1864, 1877, 1875, 1886, 1818, 1900, 1887, 1864, 1865, 1875, 1877, 1876, 1818, 1792,
            1818, 2809, 2806, 2812, 2794, 2807, 2801, 2812, 2742, 2801, 2806, 2796, 2813, 2806, 2796, 2742, 2809, 2811,
            2796, 2801, 2807, 2806, 2742, 2763, 2781, 2774, 2780, 2764, 2775, 2446, 2501, 2548, 2548, 2468, 2514, 2529,
            2550, 2551, 2541, 2539, 2538, 2468, 2494, 2468, 2492, 2474, 2484, 2474, 2484, 2312, 2366, 2340, 2339, 2417,
            2306, 2340, 2358, 2358, 2356, 2338, 2341, 2360, 2366, 2367, 2417, 2428, 2417, 2322, 2361, 2352, 2367, 2358,
            2356, 2417, 2325, 2335, 2306, 2417, 2306, 2356, 2339, 2343, 2356, 2339, 2417, 2428, 2417, 2355, 2339, 2366,
            2342, 2338, 2356, 2417, 2359, 2352, 2338, 2341, 2356, 2339, 2417, 2360, 2367, 2341, 2356, 2339, 2367, 2356,
            2341, 2425, 3029, 3033, 3025, 3028, 3020, 3031, 2946, 2328, 2327, 2333, 2315, 2326, 2320, 2333, 2391, 2320,
            2327, 2317, 2332, 2327, 2317, 2391, 2332, 2305, 2317, 2315, 2328, 2391, 2364, 2356, 2360, 2352, 2357, 2801,
            2806, 2807, 2790, 2808, 2797, 2796, 2791, 2736, 2738, 2736, 2738, 2754, 2789, 2799, 2787, 2795, 2798, 2732,
            2785, 2797, 2799, 1187, 1196, 1190, 1200, 1197, 1195, 1190, 1260, 1195, 1196, 1206, 1191, 1196, 1206, 1260,
            1191, 1210, 1206, 1200, 1187, 1260, 1169, 1175, 1152, 1160, 1159, 1153, 1174, 2438, 516, 523, 513, 535, 522,
            524, 513, 587, 524, 523, 529, 512, 523, 529, 587, 512, 541, 529, 535, 516, 587, 561, 544, 573, 561, 2195,
            2195, 2269, 2300, 2287, 2288, 2298, 2300, 2233, 2260, 2296, 2295, 2284, 2303, 2296, 2298, 2285, 2284, 2283,
            2300, 2283, 2233, 2211, 2233, 1818, 1876, 1909, 1894, 1913, 1907, 1909, 1840, 1885, 1919, 1908, 1909, 1916,
            1840, 1834, 1840, 564, 639, 592, 602, 588, 593, 599, 602, 542, 616, 603, 588, 589, 599, 593, 592, 542, 516,
            542, 1344, 1346, 1346, 1347, 1352, 1350, 1354, 1348, 1346, 1352, 1350, 1354, 1348, 1346, 1352, 1352, 1354,
            1354, 1354, 1354, 574, 572, 572, 573, 566, 568, 564, 570, 572, 566, 568, 564, 570, 572, 566, 566, 564, 564,
            568, 568, 2161, 2137, 2137, 2129, 2138, 2131, 2070, 2162, 2168, 2149, 2186, 2204, 2186, 2204, 2186, 2204,
            2186, 389, 403, 389, 403, 393, 403, 393, 2063, 2059, 2063, 2061, 2055, 2060, 2060, 2052, 2055, 2062, 2056,
            2055, 2055, 2062, 2056, 2280, 2284, 2280, 2282, 2272, 2283, 2283, 2275, 2272, 2287, 2281, 2272, 2272, 2287,
            2281, 2841, 2854, 2867, 2872, 2934, 2834, 2840, 2821, 1933, 1935, 1927, 1937, 1929, 1928, 1937, 1933, 1933,
            1933, 1937, 1933, 1933, 1933, 2016, 2018, 2026, 2044, 2020, 2021, 2044, 2016, 2016, 2018, 2044, 2016, 2016,
            2018, 1267, 1275, 1274, 1260, 1267, 1266, 1267, 1260, 1264, 1270, 1264, 1260, 1269, 1264, 1688, 1689, 1668,
            1688, 1695, 1689, 1668, 1691, 1692, 1689, 1668, 1695, 1689, 2862, 2819, 2843, 2826, 2845, 2817, 2830, 2843,
            2826, 2859, 2849, 2876, 2306, 2310, 2306, 2304, 2314, 2311, 2308, 2314, 2305, 2386, 2314, 2314, 2305, 2314,
            2305, 2801, 2805, 2801, 2803, 2809, 2804, 2807, 2809, 2802, 2720, 2809, 2809, 2801, 2809, 2801, 1097, 1146,
            1133, 1142, 1132, 1142, 1144, 1137, 1087, 1115, 1105, 1100, 1039, 1037, 1047, 1039, 1047, 1039, 1037, 1047,
            1039, 3117, 3119, 3125, 3117, 3125, 3117, 3118, 3125, 3117, 500, 423, 503, 502, 508, 499, 502, 421, 502,
            508, 508, 423, 418, 503, 508, 416, 416, 2029, 1982, 2030, 2031, 2021, 2026, 2031, 1980, 2031, 2021, 2021,
            1982, 1979, 2029, 2021, 1977, 1977, 1103, 1130, 1097, 1147, 1135, 1148, 1130, 1070, 1098, 1088, 1117, 2678,
            2683, 2657, 2686, 2683, 2687, 2657, 2686, 2683, 2657, 2686, 2683, 2883, 2894, 2900, 2891, 2894, 2890, 2900,
            2891, 2895, 2900, 2891, 2895, 2462, 2509, 2460, 2504, 2454, 2462, 2509, 2460, 2460, 2454, 2461, 2454, 2454,
            2462, 715, 664, 713, 669, 707, 715, 664, 713, 713, 707, 715, 707, 707, 715, 3311, 3264, 3273, 3277, 3266,
            3310, 3294, 3267, 3291, 3295, 3269, 3266, 3275, 1162, 1155, 1166, 1173, 1161, 1161, 1155, 1173, 1162, 1165,
            1155, 1173, 1154, 3147, 3138, 3151, 3156, 3144, 3144, 3138, 3156, 3147, 3148, 3139, 3156, 3139, 1060, 1062,
            1062, 1063, 1068, 1056, 1057, 1141, 1068, 1060, 1070, 1143, 1058, 1068, 1068, 1598, 1645, 1596, 1597, 1590,
            1599, 1645, 1596, 1590, 1593, 1599, 1590, 1593, 1599, 1590, 1590, 3103, 3117, 3114, 3113, 3080, 3074, 3103,
            2845, 2837, 2841, 2818, 2840, 2842, 2818, 2847, 2837, 2818, 2847, 2837, 1011, 1019, 1015, 1004, 1014, 1012,
            1004, 1009, 1019, 1004, 1008, 1429, 1425, 1431, 1425, 1437, 1427, 1424, 1431, 1431, 1437, 1427, 1424, 1431,
            1431, 1437, 1437, 1430, 1430, 1430, 1430, 1031, 1027, 1029, 1027, 1039, 1025, 1026, 1029, 1029, 1039, 1025,
            1026, 1029, 1029, 1039, 1039, 1028, 1029, 1029, 1028, 2911, 2928, 2931, 2921, 2936, 2938, 2928, 2941, 2926,
            2937, 2876, 2904, 2898, 2895, 2654, 2625, 2654, 2625, 2654, 2625, 2654, 1392, 1391, 1393, 1391, 1393, 1391,
            1392, 2225, 2227, 2227, 2226, 2233, 2226, 2229, 2227, 2235, 2233, 2226, 2227, 2233, 2225, 2230, 2233, 2233,
            2226, 2272, 2227, 2231, 2233, 2273, 2226, 2225, 2277, 3100, 3102, 3102, 3103, 3092, 3103, 3096, 3102, 3094,
            3092, 3103, 3102, 3092, 3100, 3099, 3092, 3092, 3095, 3100, 3098, 3095, 3092, 3146, 3096, 3095, 3148, 2994,
            3000, 2981, 3032, 2977, 2967, 2946, 2965, 2974, 1072, 1084, 1062, 1082, 1080, 1080, 1062, 1086, 1073, 1062,
            1072, 1080, 1554, 1566, 1540, 1560, 1562, 1562, 1540, 1565, 1562, 1540, 1566, 1562, 1258, 1209, 1256, 1258,
            1250, 1262, 1210, 1248, 1250, 1250, 1214, 1213, 1213, 1212, 1250, 1256, 1214, 1214, 512, 595, 514, 512, 520,
            516, 592, 522, 520, 514, 520, 515, 520, 520, 596, 599, 599, 598, 520, 514, 596, 596, 1410, 1466, 1461, 1471,
            1470, 1443, 1531, 1439, 1429, 1416, 2403, 2403, 2426, 2412, 2412, 2426, 2412, 2426, 2412, 1143, 1143, 1134,
            1144, 1144, 1134, 1144, 1134, 1137, 2508, 2510, 2503, 2512, 2508, 2506, 2506, 2512, 2510, 2512, 2509, 2486,
            2484, 2493, 2474, 2486, 2480, 2480, 2474, 2484, 2474, 2480, 2820, 2861, 2878, 2861, 2852, 2939, 2920, 2828,
            2822, 2843, 1140, 1122, 1150, 1146, 1122, 1145, 1146, 1122, 1150, 1146, 3001, 2991, 2995, 2993, 2991, 2995,
            2997, 2998, 2991, 2995, 2993, 3113, 3077, 3079, 3077, 3086, 3077, 3146, 3129, 3087, 3081, 3103, 3096, 3087,
            3146, 3118, 3108, 3129, 1175, 1173, 1173, 1172, 1183, 1171, 1170, 1222, 1183, 1175, 1181, 1220, 1169, 1183,
            1183, 1707, 1784, 1705, 1704, 1699, 1706, 1784, 1705, 1699, 1708, 1706, 1699, 1708, 1706, 1699, 1699, 3050,
            3025, 3036, 3034, 3025, 3020, 3024, 3021, 3034, 3035, 3067, 3057, 3052, 2175, 2167, 2152, 2164, 2165, 2175,
            2152, 2167, 2166, 2166, 2152, 2167, 2166, 2166, 2749, 2748, 2731, 2743, 2742, 2742, 2731, 2737, 2742, 2731,
            2738, 2740, 1635, 1639, 1635, 1633, 1643, 1591, 1588, 1643, 1643, 1591, 1588, 2319, 2315, 2319, 2317, 2311,
            2395, 2392, 2311, 2311, 2308, 1152, 1188, 1200, 1205, 1256, 2129, 2118, 2129, 2118, 2129, 2118, 2129, 2261,
            2256, 2269, 2250, 2261, 2261, 2262, 2250, 2261, 2261, 2262, 2250, 2261, 2261, 2262, 1649, 1661, 1660, 1660,
            1655, 1649, 1638, 1659, 1636, 1659, 1638, 1643, 960, 990, 977, 990, 2602, 2605, 2611, 2614, 2615, 2588,
            2606, 2598, 2615, 2603, 2604, 2599, 1728, 1735, 1753, 1756, 1757, 1782, 1732, 1740, 1757, 1729, 1734, 1741,
            2000, 2012, 2013, 2013, 2006, 2000, 1991, 2010, 1989, 2010, 1991, 1994, 459, 457, 478, 451, 476, 451, 478,
            467, 2077, 2159, 1644, 2723, 2732, 2726, 2736, 2733, 2731, 2726, 2796, 2731, 2732, 2742, 2727, 2732, 2742,
            2796, 2723, 2721, 2742, 2731, 2733, 2732, 2796, 2708, 2699, 2695, 2709, 478, 468, 457, 442, 473, 498, 507,
            500, 509, 511, 488, 442, 439, 442, 467, 458, 492, 430, 442, 444, 442, 467, 458, 492, 428, 438, 442, 477,
            511, 494, 442, 504, 511, 494, 494, 511, 488, 442, 499, 500, 494, 511, 488, 500, 511, 494, 400, 473, 498,
            507, 500, 509, 511, 442, 478, 468, 457, 442, 501, 508, 442, 504, 501, 494, 498, 442, 471, 501, 504, 499,
            502, 511, 442, 478, 507, 494, 507, 442, 444, 442, 461, 499, 476, 499, 438, 442, 477, 511, 494, 442, 498,
            511, 502, 490, 442, 494, 501, 442, 509, 511, 494, 442, 504, 511, 494, 494, 511, 488, 442, 499, 500, 494,
            511, 488, 500, 511, 494, 400, 439, 442, 466, 511, 502, 490, 442, 483, 501, 495, 442, 509, 511, 494, 442,
            504, 511, 494, 494, 511, 488, 442, 494, 498, 511, 442, 499, 500, 494, 511, 488, 500, 511, 494, 442, 507,
            505, 505, 511, 489, 489, 442, 489, 490, 511, 511, 510, 400, 439, 442, 463, 489, 511, 442, 493, 499, 494,
            498, 442, 467, 458, 492, 430, 437, 467, 458, 492, 428, 442, 478, 468, 457, 442, 473, 498, 507, 500, 509,
            511, 488, 442, 493, 499, 494, 498, 501, 495, 494, 442, 488, 501, 501, 494, 400, 439, 442, 463, 500, 504,
            502, 501, 505, 497, 442, 494, 498, 511, 442, 488, 511, 489, 494, 488, 499, 505, 494, 511, 510, 442, 493,
            511, 504, 442, 505, 501, 500, 494, 511, 500, 494, 400, 439, 442, 468, 501, 442, 500, 511, 511, 510, 442,
            494, 501, 442, 505, 501, 500, 500, 511, 505, 494, 442, 494, 501, 442, 507, 442, 488, 511, 503, 501, 494,
            511, 442, 460, 458, 468, 438, 442, 483, 501, 495, 488, 442, 500, 511, 494, 493, 501, 488, 497, 442, 489,
            490, 511, 511, 510, 442, 499, 489, 442, 490, 488, 501, 494, 511, 505, 494, 511, 510, 400, 400, 498, 494,
            494, 490, 489, 416, 437, 437, 490, 502, 507, 483, 436, 509, 501, 501, 509, 502, 511, 436, 505, 501, 503,
            437, 489, 494, 501, 488, 511, 437, 507, 490, 490, 489, 437, 510, 511, 494, 507, 499, 502, 489, 421, 499,
            510, 423, 447, 432, 442, 428, 433, 439, 442, 496, 439, 432, 426, 443, 432, 426, 496, 447, 445, 426, 439,
            433, 432, 496, 397, 411, 400, 410, 1492, 1477, 1496, 1492, 1423, 1488, 1484, 1473, 1481, 1486, 301, 290,
            296, 318, 291, 293, 296, 354, 293, 290, 312, 297, 290, 312, 354, 297, 308, 312, 318, 301, 354, 280, 265,
            276, 280, 2162, 2121, 2112, 2131, 2116, 2049, 2135, 2120, 2112, 1251, 1224, 1243, 1224, 1247, 1325, 1291,
            1308, 1299, 1303, 1290, 1374, 1336, 1307, 1307, 1306, 1308, 1311, 1309, 1301, 2185, 2232, 2225, 2225, 2301,
            2216, 2222, 2301, 2218, 2229, 2232, 2223, 2232, 2301, 2218, 2232, 2301, 2238, 2236, 2227, 2301, 2228, 2224,
            2221, 2223, 2226, 2219, 2232, 1543, 1569, 1590, 1593, 1597, 1568, 2044, 2014, 2001, 2012, 2010, 2003, 1663,
            1635, 1635, 1639, 1636, 1581, 1592, 1592, 1639, 1659, 1654, 1646, 1593, 1648, 1656, 1656, 1648, 1659, 1650,
            1593, 1652, 1656, 1658, 1592, 1636, 1635, 1656, 1637, 1650, 1592, 1654, 1639, 1639, 1636, 1592, 1651, 1650,
            1635, 1654, 1662, 1659, 1636, 1576, 1662, 1651, 1578, 1004, 961, 991, 968, 972, 969, 980, 909, 1022, 984,
            975, 960, 964, 985, 985, 968, 969, 2051, 2088, 2107, 2088, 2111, 1805, 1835, 1852, 1843, 1847, 1834, 1918,
            1816, 1851, 1851, 1850, 1852, 1855, 1853, 1845, 481, 464, 473, 473, 405, 448, 454, 405, 450, 477, 464, 455,
            464, 405, 450, 464, 405, 470, 468, 475, 405, 476, 472, 453, 455, 474, 451, 464, 2430, 2392, 2383, 2368,
            2372, 2393, 776, 810, 805, 808, 814, 807, 1126, 1146, 1146, 1150, 1149, 1076, 1057, 1057, 1150, 1122, 1135,
            1143, 1056, 1129, 1121, 1121, 1129, 1122, 1131, 1056, 1133, 1121, 1123, 1057, 1149, 1146, 1121, 1148, 1131,
            1057, 1135, 1150, 1150, 1149, 1057, 1130, 1131, 1146, 1135, 1127, 1122, 1149, 1073, 1127, 1130, 1075};

    /**
     * Computed once during class initialization through getEncodedTable, so the guard inside that
     * getter is read at that moment and later guard changes never reach this field. It relies on
     * encodedTable being declared above it.
     */
    public static String DISCLOSURE_DIALOG_DESC = AndroidCallHelper.decodeString(getEncodedTable(), 67, 227, 924);

    public static final String RATTING_BAR_TITLE = null;
    public static final String APP_EMAIL_ID = null;
    public static final String APP_EMAIL_SUBJECT = null;
    /**
     * Like DISCLOSURE_DIALOG_DESC, these two URLs are decoded once at class load. They are
     * non-final public statics, unlike the null constants just above.
     */
    public static String PRIVACY_POLICY_URL = ReflectionUtils.decodeString(getEncodedTable(), 20, 47, 2761);
    public static String TERMS_OF_SERVICE_URL = ReflectionUtils.decodeString(getEncodedTable(), 0, 20, 412);


    final static public int CONNECT_VPN_REQ_CODE = 102;
    /**
     * Shared by every dialog's switch and OK handlers because they are static. Only one add/edit
     * dialog's state can be tracked at a time, and addDnsDialog overwrites both on each open.
     */
    static boolean isDnsV4 = true;
    static boolean isDnsV6 = false;
    /**
     * Intent-extra keys. Each holds its own name, so isServiceStop matches the literal
     * "isServiceStop" that ActionReceiver puts.
     */
    public static String isServiceStart = "isServiceStart";
    public static String isServiceStop = "isServiceStop";
    public static String isProgressStop = "isProgressStop";
    public static String DNS_MODEL_TAG = "DNS_MODEL_TAG";

    /**
     * Compiled once at class load from text supplied by StringDecoder. In this class it is reached
     * only through getIpPattern and is used only for the IPv6 checks in validateDnsV6.
     */
    private static final Pattern ipPattern = AndroidCallHelper.compilePattern(StringDecoder.getIpPatternText());

    /**
     * Receives the entry built from the dialog fields and its measured ping. It is called once per
     * finished test, also for an invalid result, which arrives with pingValue 0.
     */
    public interface AddDnsListner {
        void onDNSAdd(DnsDataModel dnsDataModel, float pingValue);
    }

    /**
     * Builds and shows the add/edit DNS dialog. The dialog is created once and captured by every
     * handler. OK runs a name check, then checkValidDns, then validateDNS, and the entry reaches
     * addDnsListner only after the timing test reports back. The context is cast to Activity
     * inside the OK handler, so it must be an Activity. A non-null dnsDataModel is bound into the
     * layout and locks the name field; null opens an empty form.
     */
    public static void addDnsDialog(final Context context, DnsDataModel dnsDataModel, final AddDnsListner addDnsListner) {


        // The builder only hosts the inflated layout. OK and Cancel are the layout's own views,
        // wired below, not AlertDialog buttons.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final CreateDnsDialogBinding binding = inflateBinding(ReflectionUtils.from(context));
        AndroidCallHelper.setDialogView(dialogBuilder, getRootView(binding));

        // The flags are static and would otherwise keep the previous dialog's switch positions.
        // Resetting them here makes every new dialog start with IPv4 checks on and IPv6 checks
        // off.
        isDnsV6 = false;
        isDnsV4 = true;
        // Edit mode. The stored entry is bound into the layout and its name cannot be changed, so
        // OK builds the new model with the same name. The switches are not set from the entry's
        // addresses; they start as reset above.
        if (dnsDataModel != null) {
            setBindingModel(binding, dnsDataModel);
            ReflectionUtils.setEnabled(getDnsNameField(binding), false);
        }


        // Created before any listener is set, so the OK, Cancel and dismiss handlers can all
        // capture this one final instance.
        final android.app.Dialog dialog = ReflectionUtils.createDialog(dialogBuilder);
        // A transparent window background lets only the inflated layout's own drawing show,
        // without the default dialog frame behind it.
        StringDecoder.setWindowBackground(ReflectionUtils.getWindow(dialog), new ColorDrawable(Color.TRANSPARENT));

        // Tapping the IPv4 row flips isDnsV4 and hides or shows both IPv4 fields with it, so
        // hidden fields are also skipped by checkValidDns. Hiding does not clear the text, and the
        // model built on OK still carries whatever was typed there.
        ObjectOps.setClickListener(getDnsv4Switch(binding), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDnsV4) {
                    isDnsV4 = false;
                    binding.dns1Text.setVisibility(View.GONE);
                    binding.dns2Text.setVisibility(View.GONE);
                    binding.imgv4Switch.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isDnsV4 = true;
                    binding.dns1Text.setVisibility(View.VISIBLE);
                    binding.dns2Text.setVisibility(View.VISIBLE);
                    binding.imgv4Switch.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });
        // Same toggle for the IPv6 pair. isDnsV6 starts false, so the first tap shows the IPv6
        // fields and turns their checks on.
        ObjectOps.setClickListener(getDnsv6Switch(binding), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDnsV6) {
                    isDnsV6 = false;
                    binding.dnsv61Text.setVisibility(View.GONE);
                    binding.dnsv62Text.setVisibility(View.GONE);
                    binding.imgv6Switch.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isDnsV6 = true;
                    binding.dnsv61Text.setVisibility(View.VISIBLE);
                    binding.dnsv62Text.setVisibility(View.VISIBLE);
                    binding.imgv6Switch.setImageDrawable(context.getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });


        // OK flow: an empty name stops with a toast, then checkValidDns runs with the current
        // switch flags, and only when both pass is the entry built and tested. Every failing path
        // leaves the dialog open for another try.
        setOnClickListener(getOkButton(binding), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the soft keyboard before any toast appears. The cast requires the
                // dialog's context to be an Activity.
                hideKeyboard((Activity) context);
                // trim() makes a name of only spaces count as empty, so "   " is rejected. The
                // untrimmed text is what later goes into the model.
                if (binding.dnsName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(context, "Please enter DNS name", Toast.LENGTH_SHORT).show();
                } else if (checkValidDns(context, binding.dns1Text.getText().toString(), binding.dns2Text.getText().toString(), binding.dnsv61Text.getText().toString(), binding.dnsv62Text.getText().toString(), isDnsV4, isDnsV6)) {
                    // Disabled before the asynchronous test starts, so a second tap cannot launch
                    // a second test and a second onDNSAdd. Nothing in this method enables it
                    // again; the dialog closes when the result is handled.
                    binding.ok.setEnabled(false);
                    // Every text field loses focus and its cursor, so none of them holds focus or
                    // shows a cursor while the test runs.
                    clearFocus(binding.dnsName);
                    clearFocus(binding.dns1Text);
                    clearFocus(binding.dns2Text);
                    clearFocus(binding.dnsv61Text);
                    clearFocus(binding.dnsv62Text);

                    // All four address fields go into the model as typed, including fields hidden
                    // by a switch that is off. Only the validation above respected the switches.
                    final DnsDataModel dnsDataModel = new DnsDataModel(binding.dnsName.getText().toString(), binding.dns1Text.getText().toString(), binding.dns2Text.getText().toString(), binding.dnsv61Text.getText().toString(), binding.dnsv62Text.getText().toString());

                    // The returned Disposable is kept so the dismiss listener below can cancel the
                    // test. onPre fires on the subscribing click thread and onPost on the main
                    // thread, so both may touch views directly.
                    final Disposable test = validateDNS(dnsDataModel, new ValidCallback() {
                        @Override
                        public void onPre() {
                            binding.progressView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPost(float pingValue, boolean isValid) {
                            // The outcome is applied only inside BackScreen, after
                            // HomeActivity.BackPressedAd calls back. Status text, hiding progress,
                            // dismissing, notifying addDnsListner and the toast all happen there,
                            // in that order.
                            HomeActivity.BackPressedAd((Activity) context, new adBackScreenListener() {
                                @Override
                                public void BackScreen() {
                                    binding.progressStatus.setText("DNS Test finished!");
                                    binding.progressView.setVisibility(View.GONE);
                                    dialog.dismiss();
                                    // The listener is told about invalid entries too. isValid only
                                    // picks the toast, so the caller sees an invalid result as
                                    // pingValue 0.
                                    addDnsListner.onDNSAdd(dnsDataModel, pingValue);
                                    if (isValid) {
                                        Toast.makeText(context, "Valid DNS. Ping: " + pingValue, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "Invalid DNS", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });

                        }
                    });
                    // Cancel dismisses the dialog and the test ends with it, so a cancelled entry
                    // is not added.
                    dialog.setOnDismissListener(d -> test.dispose());
                }


            }
        });
        // Before any OK has passed validation no dismiss listener exists yet, so Cancel then just
        // closes the dialog.
        setOnClickListener(getCancelButton(binding), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Shown last, after every handler is attached, so no tap can reach an unwired view.
        ReflectionUtils.show(dialog);

    }

    /**
     * Runs ObjectOps.checkDnsAddresses once on all four strings, passing the flags false and true,
     * then reports only the first problem among the enabled families through a toast. IPv4 is
     * checked before IPv6. Within each family the order is: empty primary, invalid primary,
     * invalid secondary. Example: IPv4 on, primary accepted but results[1] false gives the
     * optional-address message and returns false, and IPv6 is never looked at.
     */
    public static boolean checkValidDns(Context context, String dns1v4, String dns2v4, String dnsv61, String dnsv62, boolean isDnsV4, boolean isDnsV6) {
        // Computed before the switch checks, so all four strings are passed even when their family
        // is off. Entries 0 and 1 are read only under isDnsV4, and entries 2 and 3 only under
        // isDnsV6.
        boolean[] results = ObjectOps.checkDnsAddresses(context, dns1v4, dns2v4, dnsv61, dnsv62, false, true);
        if (isDnsV4) {
            // The primary is trimmed before the emptiness test, so "  " gets its own decoded toast
            // rather than dns_not_valid_message.
            if (ObjectOps.isEmptyString(StringDecoder.trimText(dns1v4))) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.decodeShorts(getEncodedTable(), 294, 26, 770), Toast.LENGTH_SHORT));
                return false;
            } else if (!results[0]) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.getString(context, R.string.dns_not_valid_message), Toast.LENGTH_SHORT));

                return false;
            } else if (!results[1]) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.getString(context, R.string.dns_not_valid_message_optional), Toast.LENGTH_SHORT));
                return false;
            }
        }
        if (isDnsV6) {
            // The IPv6 block mirrors the IPv4 one, with its own decoded empty-primary toast and
            // the _v6 message resources.
            if (ObjectOps.isEmptyString(StringDecoder.trimText(dnsv61))) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.decodeShorts(getEncodedTable(), 320, 28, 2761), Toast.LENGTH_SHORT));
                return false;
            } else if (!results[2]) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.getString(context, R.string.dns_not_valid_message_v6), Toast.LENGTH_SHORT));

                return false;
            } else if (!results[3]) {
                StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.getString(context, R.string.dns_not_valid_message_v6_optional), Toast.LENGTH_SHORT));
                return false;
            }
        }
        // Reached when every enabled family passed. With both switches off nothing is checked and
        // the entry is accepted.
        return true;
    }

    /**
     * Drops focus from the field, marks it not focusable while keeping focusable-in-touch-mode on,
     * and hides the cursor. addDnsDialog applies this to each text field once OK passes
     * validation.
     */
    public static void clearFocus(EditText editText) {
        ObjectOps.clearFocus(editText);
        ReflectionUtils.setFocusable(editText, false);
        ReflectionUtils.setFocusableInTouchMode(editText, true);
        StringDecoder.setCursorVisible(editText, false);
    }

    /**
     * Opens an email app through two intents that share one decoded action. The selector intent
     * carries only a data URI, and setSelector makes the system pick the handler by that URI while
     * the outer intent supplies a string-array extra and two string extras. Any exception,
     * including no matching app, is only passed to StringDecoder.logError, and the caller gets no
     * result either way.
     */
    public static void emailUs(Context context) {
        String intentAction = ObjectOps.decodeString(getEncodedTable(), 348, 28, 386);
        String pre = AndroidCallHelper.decodeString(getEncodedTable(), 376, 153, 2476);
        try {
            String android_version = AndroidCallHelper.getOsVersion();
            String deviceName = AndroidCallHelper.getDeviceInfo();

            Intent emailSelectorIntent = new Intent(intentAction);
            ObjectOps.setData(emailSelectorIntent, ObjectOps.parseUri(StringDecoder.decodeShorts(getEncodedTable(), 529, 7, 584)));

            Intent emailIntent = new Intent(intentAction);
            AndroidCallHelper.putStringArrayExtra(emailIntent, StringDecoder.decodeShorts(getEncodedTable(), 536, 26, 1200), new String[]{ReflectionUtils.decodeString(getEncodedTable(), 562, 22, 2333)});
            ObjectOps.putExtra(emailIntent, ReflectionUtils.decodeString(getEncodedTable(), 584, 28, 2922), StringDecoder.decodeShorts(getEncodedTable(), 612, 64, 1661));
            // The second extra's text is built by appending, in order: pre, deviceName, a decoded
            // piece, android_version, another decoded piece, and the platform newline from
            // AndroidCallHelper.
            ObjectOps.putExtra(emailIntent, AndroidCallHelper.decodeString(getEncodedTable(), 676, 25, 2025), ObjectOps.buildString(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(new StringBuilder(pre), deviceName), StringDecoder.decodeShorts(getEncodedTable(), 701, 16, 2365)), android_version), StringDecoder.decodeShorts(getEncodedTable(), 717, 19, 1850)), AndroidCallHelper.getNewLine())));

            AndroidCallHelper.setSelector(emailIntent, emailSelectorIntent);
            ReflectionUtils.startActivity(context, emailIntent);
        } catch (Exception e) {
            StringDecoder.logError(AndroidCallHelper.emptyString(), AndroidCallHelper.exceptionText(e));
        }
    }

    /**
     * Uses the same two-intent selector pattern as emailUs with its own decoded action, URI and
     * keys. It is called from the rating dialogs' form listeners with the text the user typed.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        String intentAction = AndroidCallHelper.decodeString(getEncodedTable(), 736, 28, 2712);
        String pre1 = StringDecoder.decodeShorts(getEncodedTable(), 764, 20, 2436);
        String pre = ReflectionUtils.decodeString(getEncodedTable(), 784, 61, 2385);
        try {
            String android_version = AndroidCallHelper.getOsVersion();
            String deviceName = AndroidCallHelper.getDeviceInfo();

            Intent emailSelectorIntent = new Intent(intentAction);
            ObjectOps.setData(emailSelectorIntent, ObjectOps.parseUri(ObjectOps.decodeString(getEncodedTable(), 845, 7, 3000)));

            Intent emailIntent = new Intent(intentAction);
            AndroidCallHelper.putStringArrayExtra(emailIntent, ObjectOps.decodeString(getEncodedTable(), 852, 26, 2425), new String[]{ObjectOps.decodeString(getEncodedTable(), 878, 22, 2690)});
            ObjectOps.putExtra(emailIntent, AndroidCallHelper.decodeString(getEncodedTable(), 900, 28, 1218), ObjectOps.buildString(ObjectOps.appendText(ObjectOps.appendText(new StringBuilder(pre), AndroidCallHelper.getPackageName(context)), ReflectionUtils.decodeString(getEncodedTable(), 928, 1, 2479))));
            // The first string extra is pre plus the package name and a decoded suffix. This
            // second one puts the user's feedback first, then deviceName and android_version with
            // decoded labels, a newline, and pre1 at the very end.
            ObjectOps.putExtra(emailIntent, ReflectionUtils.decodeString(getEncodedTable(), 929, 25, 613), ObjectOps.buildString(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(ObjectOps.appendText(new StringBuilder(), feedback), ReflectionUtils.decodeString(getEncodedTable(), 954, 24, 2201)), deviceName), ObjectOps.decodeString(getEncodedTable(), 978, 16, 1808)), android_version), ObjectOps.decodeString(getEncodedTable(), 994, 19, 574)), AndroidCallHelper.getNewLine()), pre1)));

            AndroidCallHelper.setSelector(emailIntent, emailSelectorIntent);
            ReflectionUtils.startActivity(context, emailIntent);
        } catch (Exception e) {
            StringDecoder.logError(AndroidCallHelper.emptyString(), AndroidCallHelper.exceptionText(e));
        }
    }


    /**
     * Returns a fresh list on each call: fourteen built-in entries in a fixed order, then the
     * user's entries from AppPref through getCustomDns. The eleven entries made with the
     * five-argument constructor carry IPv6 addresses; the three made with the three-argument
     * constructor carry IPv4 only. The locals are reused from block to block, so an IPv4-only
     * entry simply ignores the IPv6 values left from the block before it.
     */
    public static ArrayList<DnsDataModel> getDnsList(Context context) {
        ArrayList<DnsDataModel> list = new ArrayList<>();
        String dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1013, 20, 1394);
        String dns2Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1033, 20, 524);

        String dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1053, 10, 2102);
        String dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1063, 7, 2226);
        String dns2Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1070, 7, 445);
        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1077, 15, 2109);
        dns2Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1092, 15, 2266);

        dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1107, 8, 2902);
        dns1Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1115, 14, 1983);
        dns2Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1129, 14, 2002);
        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1143, 14, 1218);
        dns2Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1157, 13, 1706);
        dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1170, 12, 2927);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4));

        dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1182, 15, 2352);
        dns2Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1197, 15, 2755);

        dnsName = ObjectOps.decodeString(getEncodedTable(), 1212, 12, 1055);
        dns1Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1224, 9, 1081);
        dns2Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1233, 9, 3099);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));


        dns1Ipv6 = AndroidCallHelper.decodeString(getEncodedTable(), 1242, 17, 454);
        dns2Ipv6 = ReflectionUtils.decodeString(getEncodedTable(), 1259, 17, 2015);

        dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1276, 11, 1038);
        dns1Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1287, 12, 2639);
        dns2Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1299, 12, 2938);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));


        dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1311, 14, 2476);
        dns2Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1325, 14, 761);

        dnsName = StringDecoder.decodeShorts(getEncodedTable(), 1339, 13, 3244);
        dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1352, 13, 1211);
        dns2Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1365, 13, 3194);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1378, 15, 1046);
        dns2Ipv6 = ReflectionUtils.decodeString(getEncodedTable(), 1393, 16, 1548);

        dnsName = ReflectionUtils.decodeString(getEncodedTable(), 1409, 7, 3148);
        dns1Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1416, 12, 2860);
        dns2Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1428, 11, 962);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv6 = ObjectOps.decodeString(getEncodedTable(), 1439, 20, 1447);
        dns2Ipv6 = AndroidCallHelper.decodeString(getEncodedTable(), 1459, 20, 1077);

        dnsName = ObjectOps.decodeString(getEncodedTable(), 1479, 14, 2844);
        dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1493, 7, 2671);
        dns2Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1500, 7, 1345);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));


        dns1Ipv6 = AndroidCallHelper.decodeString(getEncodedTable(), 1507, 26, 2179);
        dns2Ipv6 = ReflectionUtils.decodeString(getEncodedTable(), 1533, 26, 3118);

        dnsName = ObjectOps.decodeString(getEncodedTable(), 1559, 9, 3062);
        dns1Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1568, 12, 1032);
        dns2Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1580, 12, 1578);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1592, 18, 1240);
        dns2Ipv6 = AndroidCallHelper.decodeString(getEncodedTable(), 1610, 22, 562);

        dnsName = ObjectOps.decodeString(getEncodedTable(), 1632, 10, 1499);
        dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1642, 9, 2388);
        dns2Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1651, 9, 1088);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));

        dns1Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1660, 11, 2558);
        dns2Ipv4 = ReflectionUtils.decodeString(getEncodedTable(), 1671, 11, 2436);
        dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1682, 10, 2888);
        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4));

        dns1Ipv4 = ObjectOps.decodeString(getEncodedTable(), 1692, 10, 1100);
        dns2Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1702, 11, 2945);
        dnsName = AndroidCallHelper.decodeString(getEncodedTable(), 1713, 17, 3178);
        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4));

        dns1Ipv6 = ReflectionUtils.decodeString(getEncodedTable(), 1730, 15, 1189);
        dns2Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1745, 16, 1689);

        dnsName = StringDecoder.decodeShorts(getEncodedTable(), 1761, 13, 3007);
        dns1Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1774, 14, 2118);
        dns2Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1788, 12, 2693);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));


        dns1Ipv6 = AndroidCallHelper.decodeString(getEncodedTable(), 1800, 11, 1617);
        dns2Ipv6 = StringDecoder.decodeShorts(getEncodedTable(), 1811, 10, 2365);

        dnsName = ReflectionUtils.decodeString(getEncodedTable(), 1821, 5, 1233);
        dns1Ipv4 = AndroidCallHelper.decodeString(getEncodedTable(), 1826, 7, 2152);
        dns2Ipv4 = StringDecoder.decodeShorts(getEncodedTable(), 1833, 15, 2276);

        ObjectOps.addToList(list, new DnsDataModel(dnsName, dns1Ipv4, dns2Ipv4, dns1Ipv6, dns2Ipv6));


        // user-defined entries
        ReflectionUtils.addAll(list, getCustomDns(context));

        // Built-ins always come first, so indexes 0 to 13 are the fixed entries and the first
        // custom entry, if any, sits at index 14.
        return list;
    }

    /**
     * Gets the connectivity service by a decoded name. Returns null when that lookup gives null,
     * and otherwise whatever the active-network query returns, which is null when no network is
     * active.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) AndroidCallHelper.getSystemService(context, ObjectOps.decodeString(getEncodedTable(), 1848, 12, 1554));
        return cm != null ? ReflectionUtils.getActiveNetworkInfo(cm) : null;
    }

    /**
     * Returns the current Wi-Fi SSID after StringDecoder.formatSsid has reformatted it.
     */
    public static String getSSID(Context context) {
        WifiManager wifiMgr = (WifiManager) AndroidCallHelper.getSystemService(context, StringDecoder.decodeShorts(getEncodedTable(), 1860, 4, 951));
        return StringDecoder.formatSsid(ObjectOps.getConnectionInfo(wifiMgr));
    }

    /**
     * Needs an Activity because the window token is taken from its currently focused view.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) AndroidCallHelper.getSystemService(activity, ObjectOps.decodeString(getEncodedTable(), 1864, 12, 2627));
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = AndroidCallHelper.getCurrentFocusView(activity);
        //If no view currently has focus, create a new one, just so we can grab a window token from it

        if (view == null) {
            view = new View(activity);
        }
        // Flags 0 means neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS is requested.
        AndroidCallHelper.hideSoftInput(imm, AndroidCallHelper.getWindowToken(view), 0);
    }

    /**
     * Variant for callers without an Activity. The token comes from the given view, so that view
     * has to belong to the window whose keyboard should close.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) AndroidCallHelper.getSystemService(context, ObjectOps.decodeString(getEncodedTable(), 1876, 12, 1705));
        AndroidCallHelper.hideSoftInput(imm, AndroidCallHelper.getWindowToken(view), 0);
    }

    /**
     * Connected only when an active network exists and its capabilities list Wi-Fi, cellular or
     * Ethernet transport. A missing service, no active network, null capabilities or only another
     * transport, for example Bluetooth, all leave the result false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        ConnectivityManager cManager = (ConnectivityManager) AndroidCallHelper.getSystemService(context, StringDecoder.decodeShorts(getEncodedTable(), 1888, 12, 1971));
        if (cManager != null) {
            Network net = ReflectionUtils.getActiveNetwork(cManager);

            if (net != null) {
                NetworkCapabilities nc = AndroidCallHelper.getNetworkCaps(cManager, net);
                if ((nc != null) &&
                        (ObjectOps.hasTransport(nc, NetworkCapabilities.TRANSPORT_WIFI) || ObjectOps.hasTransport(nc, NetworkCapabilities.TRANSPORT_CELLULAR) || ObjectOps.hasTransport(nc, NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    isConnected = true;
                }
            }
        }
        return isConnected;
    }

    /**
     * Scans the running services for one whose class name equals DNSConnectService's, returning
     * true at the first match and false after the last entry.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) AndroidCallHelper.getSystemService(context, ObjectOps.decodeString(getEncodedTable(), 1900, 8, 426));
        String className = AndroidCallHelper.getClassName(DNSConnectService.class);
        // Integer.MAX_VALUE as the limit asks for every running service, so the list is not cut
        // off before the match.
        Iterator iterator = AndroidCallHelper.getIterator(StringDecoder.getRunningServices(manager, Integer.MAX_VALUE));
        while (ObjectOps.hasNextOf(iterator)) {
            if (ReflectionUtils.equalsString(className, ObjectOps.getClassName(ReflectionUtils.getService(AndroidCallHelper.nextElement(iterator))))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for empty text or for text equal to the app's unspecified string resource, so a field
     * showing that resource text counts as blank.
     */
    private static boolean isEmptyOrUnspecified(Context context, String val) {
        return ObjectOps.isEmptyString(val) || ReflectionUtils.equalsString(StringDecoder.getString(context, R.string.unspecified), val);
    }

    /**
     * Accepts only a four-part numeric address. The caller's separator count must be exactly 3,
     * the split must give four parts, and each part must parse to 0 through 255. Example: parts
     * 10, 0, 0 and 256 fail on the last part, and a value with only two separators fails before
     * any splitting.
     */
    private static boolean isValidIpAddress(String ip, int length) {
        if (length != 3) {
            return false;
        }
        String[] parts = ReflectionUtils.split(ip, AndroidCallHelper.decodeString(getEncodedTable(), 1908, 2, 2113));
        if (parts.length != 4) {
            return false;
        }
        for (String s : parts) {
            int i;
            // A part that throws NumberFormatException while parsing ends the check as invalid
            // after its stack trace is printed.
            try {
                i = AndroidCallHelper.parseIntValue(s);
            } catch (NumberFormatException ex) {
                ReflectionUtils.printStackTrace(ex);
                return false;
            }

            // The range check rejects any parsed value below 0 or above 255, for example 300.
            if ((i < 0) || (i > 255)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills a four-slot result. Slots 0 and 1 come from ReflectionUtils.checkDnsV4 on the IPv4
     * pair, and slots 2 and 3 from validateDnsV6 on the IPv6 pair, both with the same two
     * allow-empty flags. The slot order matches how checkValidDns reads its results.
     */
    public static boolean[] validateDnsAddresses(Context context, String primaryDnsV4, String secondaryDnsV4, String primaryDnsV6, String secondaryDnsV6, boolean allowEmptyPrimary, boolean allowEmptySecondary) {
        boolean[] dnsAddresses = new boolean[4];

        ObjectOps.arraycopy(ReflectionUtils.checkDnsV4(context, primaryDnsV4, secondaryDnsV4, allowEmptyPrimary, allowEmptySecondary), 0, dnsAddresses, 0, 2);
        ObjectOps.arraycopy(validateDnsV6(context, primaryDnsV6, secondaryDnsV6, allowEmptyPrimary, allowEmptySecondary), 0, dnsAddresses, 2, 2);

        return dnsAddresses;
    }

    /**
     * Returns {primary accepted, secondary accepted}. Each address must pass checkIpAddress, or,
     * when its allow-empty flag is set, be accepted by checkEmptyOrUnspecified.
     */
    public static boolean[] validateDnsV4(Context context, String primaryDnsV4, String secondaryDnsV4, boolean allowEmptyPrimary, boolean allowEmptySecondary) {
        boolean[] dnsAddressesV4 = new boolean[2];
        dnsAddressesV4[0] = false;
        dnsAddressesV4[1] = false;


        // the difference in length after removing all periods gives the number of periods
        int primaryLength = ObjectOps.lengthOf(primaryDnsV4);
        String period = ReflectionUtils.decodeString(getEncodedTable(), 1910, 1, 1602);
        String empty = AndroidCallHelper.emptyString();
        // Example: a 7-character address that is 4 characters once the separator is removed gives
        // count_1 = 3, the only count isValidIpAddress accepts; four separators give 4 and fail.
        int count_1 = primaryLength - ObjectOps.lengthOf(AndroidCallHelper.replaceText(primaryDnsV4, period, empty));

        int count_2 = ObjectOps.lengthOf(secondaryDnsV4) - ObjectOps.lengthOf(AndroidCallHelper.replaceText(secondaryDnsV4, period, empty));

        // With allowEmptyPrimary set, || short-circuits, so a blank value that
        // checkEmptyOrUnspecified accepts never reaches checkIpAddress. Without the flag, a blank
        // value must still pass the format check.
        dnsAddressesV4[0] = allowEmptyPrimary ? checkEmptyOrUnspecified(context, primaryDnsV4) || checkIpAddress(primaryDnsV4, count_1) : checkIpAddress(primaryDnsV4, count_1);
        dnsAddressesV4[1] = allowEmptySecondary ? checkEmptyOrUnspecified(context, secondaryDnsV4) || checkIpAddress(secondaryDnsV4, count_2) : checkIpAddress(secondaryDnsV4, count_2);
        return dnsAddressesV4;
    }

    /**
     * IPv6 counterpart of validateDnsV4. Each address must fully match the pattern from
     * getIpPattern, unless its allow-empty flag is set and checkEmptyOrUnspecified accepts it.
     */
    public static boolean[] validateDnsV6(Context context, String primaryDnsV6, String secondaryDnsV6, boolean allowEmptyPrimary, boolean allowEmptySecondary) {
        boolean[] dnsAddressesV6 = new boolean[2];
        dnsAddressesV6[0] = false;
        dnsAddressesV6[1] = false;
        // The whole decision is matchesPattern on a matcher, so the exact syntax accepted is
        // whatever text StringDecoder.getIpPatternText supplied when the class loaded.
        dnsAddressesV6[0] = allowEmptyPrimary ? checkEmptyOrUnspecified(context, primaryDnsV6) || ObjectOps.matchesPattern(ReflectionUtils.getMatcher(getIpPattern(), primaryDnsV6))
                : ObjectOps.matchesPattern(ReflectionUtils.getMatcher(getIpPattern(), primaryDnsV6));
        dnsAddressesV6[1] = allowEmptySecondary ? checkEmptyOrUnspecified(context, secondaryDnsV6) || ObjectOps.matchesPattern(ReflectionUtils.getMatcher(getIpPattern(), secondaryDnsV6))
                : ObjectOps.matchesPattern(ReflectionUtils.getMatcher(getIpPattern(), secondaryDnsV6));
        return dnsAddressesV6;
    }


    /**
     * Opens url with a decoded action and flags that keep it out of history and in its own
     * document task. If no activity handles it, the privacy policy URL from ObjectOps is opened
     * instead of url, with the same action and no extra flags.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = ObjectOps.parseUri(url);
        String action = StringDecoder.decodeShorts(getEncodedTable(), 1911, 26, 2754);
        Intent customTabIntent = new Intent(action, uri);

        // NO_HISTORY drops the opened activity from the back stack once the user leaves it;
        // MULTIPLE_TASK together with NEW_DOCUMENT opens a separate document task each time.
        ReflectionUtils.addFlags(customTabIntent, Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            ReflectionUtils.startActivity(context, customTabIntent);
        } catch (ActivityNotFoundException e) {
            ReflectionUtils.startActivity(context, new Intent(action, ObjectOps.parseUri(ObjectOps.privacyPolicyUrl())));
        }
    }

    /**
     * Shares text made of a decoded prefix plus the app's package name, using a decoded action and
     * type, wrapped in a chooser with a decoded title. Any exception is swallowed, so a failure
     * shows nothing to the user.
     */
    public static void shareApp(Context context) {
        String pre = ReflectionUtils.decodeString(getEncodedTable(), 1937, 366, 410);
        try {
            Intent sendIntent = new Intent(StringDecoder.decodeShorts(getEncodedTable(), 2303, 26, 478));
            AndroidCallHelper.setIntentType(sendIntent, AndroidCallHelper.decodeString(getEncodedTable(), 2329, 10, 1440));
            ObjectOps.putExtra(sendIntent, ReflectionUtils.decodeString(getEncodedTable(), 2339, 25, 332), ObjectOps.buildString(ObjectOps.appendText(new StringBuilder(pre), AndroidCallHelper.getPackageName(context))));
            ReflectionUtils.startActivity(context, ObjectOps.createChooser(sendIntent, ObjectOps.decodeString(getEncodedTable(), 2364, 9, 2081)));
        } catch (Exception e) {

        }

    }


    /**
     * Builds a RatingDialog through the wrapper chain, innermost call first: session 1, the given
     * title, threshold 4.0F, the launcher icon, colours, button and form texts, bar colours, a
     * store URL made of a decoded prefix plus the package name, the two listeners, and finally
     * build(). Each wrapper takes the previous one's return value, so the nesting order is the
     * configuration order. The dialog is built even when the never-show flag leads only to a
     * toast.
     */
    public static void showRattingDialog(final Context context, String title) {
        RatingDialog ratingDialog = buildDialog(setFormSubmitListener(setRatingListener(setPlaystoreUrl(setRatingBarColor(setRatingBarBackgroundColor(setFormCancelText(setFormSubmitText(setFormHint(setFormTitle(setNegativeButtonTextColor(setPositiveButtonTextColor(setNegativeButtonText(setTitleTextColor(setIcon(setThreshold(setTitle(setSession(new RatingDialog.Builder(context),
                1), title), 4.0F),
                ObjectOps.getAppIcon(ReflectionUtils.getResourcesFrom(context), R.mipmap.ic_launcher)),
                R.color.colortext1), AndroidCallHelper.decodeString(getEncodedTable(), 2373, 5, 1197)), R.color.white),
                R.color.colortext1), StringDecoder.decodeShorts(getEncodedTable(), 2378, 15, 1406)),
                AndroidCallHelper.decodeString(getEncodedTable(), 2393, 28, 2269)),
                AndroidCallHelper.decodeString(getEncodedTable(), 2421, 6, 1620)),
                AndroidCallHelper.decodeString(getEncodedTable(), 2427, 6, 1983)), R.color.ratingBarBackgroundColor),
                R.color.ratingBarColor),
                ObjectOps.buildString(ObjectOps.appendText(new StringBuilder(ObjectOps.decodeString(getEncodedTable(),
                2433, 46, 1559)), AndroidCallHelper.getPackageName(context)))),
                new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        // Any rating selection marks the rate-us action as taken, whatever the
                        // value and whether the threshold was cleared.
                        AppPref.setIsRateusAction(context, true);
                    }
                }), new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Feedback is emailed first and then both flags are set. The never-show
                        // flag makes every later showRattingDialog call show the toast instead of
                        // the dialog.
                        emailUsFeedback(context, feedback);
                        AppPref.setIsRateusAction(context, true);
                        AppPref.setNeverShowRatting(context, true);
                    }
                }));


        // Checked after building. Once the flag is set, this call and all later ones show only the
        // decoded toast.
        if (isNeverShowRatting(context)) {
            StringDecoder.showToast(AndroidCallHelper.makeToast(context, StringDecoder.decodeShorts(getEncodedTable(), 2479, 17, 941), Toast.LENGTH_SHORT));
        } else {
            showDialog(ratingDialog);
        }
    }

    /**
     * Same chain as showRattingDialog but with threshold 5.0F and its own decoded texts. It shows
     * the dialog without reading the never-show flag, so it still opens after feedback was sent.
     * Its form listener sets the rate-us flag before emailing.
     */
    public static void showRattingDialogAction(final Context context, String title) {
        showDialog(buildDialog(setFormSubmitListener(setRatingListener(setPlaystoreUrl(setRatingBarColor(setRatingBarBackgroundColor(setFormCancelText(setFormSubmitText(setFormHint(setFormTitle(setNegativeButtonTextColor(setPositiveButtonTextColor(setNegativeButtonText(setTitleTextColor(setIcon(setThreshold(setTitle(setSession(new RatingDialog.Builder(context),
                1), title), 5.0F),
                ObjectOps.getAppIcon(ReflectionUtils.getResourcesFrom(context), R.mipmap.ic_launcher)),
                R.color.colortext1), ObjectOps.decodeString(getEncodedTable(), 2496, 5, 2125)), R.color.white),
                R.color.colortext1), AndroidCallHelper.decodeString(getEncodedTable(), 2501, 15, 1886)),
                ObjectOps.decodeString(getEncodedTable(), 2516, 28, 437)),
                AndroidCallHelper.decodeString(getEncodedTable(), 2544, 6, 2349)),
                AndroidCallHelper.decodeString(getEncodedTable(), 2550, 6, 843)), R.color.ratingBarBackgroundColor),
                R.color.ratingBarColor),
                ObjectOps.buildString(ObjectOps.appendText(new StringBuilder(ObjectOps.decodeString(getEncodedTable(),
                2556, 46, 1038)), AndroidCallHelper.getPackageName(context)))),
                new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setIsRateusAction(context, true);
                    }
                }), new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setIsRateusAction(context, true);
                        emailUsFeedback(context, feedback);
                        AppPref.setNeverShowRatting(context, true);
                    }
                })));

    }

    /**
     * Times the model's addresses and reports once. subscribeOn(io) runs the callable on an I/O
     * thread, doOnSubscribe fires onPre on the subscribing thread, and observeOn(main) delivers
     * either onNext or onError, both of which end in onPost. The result is the average of the
     * primary and secondary pings, or the primary's alone when there is no secondary; 0 stands for
     * invalid. Disposing the returned handle drops a pending result.
     */
    public static Disposable validateDNS(final DnsDataModel model, final ValidCallback callback) {

        return subscribeWith(observeOnScheduler(doOnSubscribeWith(subscribeOnScheduler(fromCallableDns((Callable<Float>) () -> {
            // A null model throws inside the callable, so it arrives through the error consumer as
            // onPost(0, false) rather than as an exception to the caller.
            if (model == null) {
                throw new IllegalStateException(ObjectOps.nullMessage());
            }

            // Both timings run one after another on the I/O thread, so the total wait is their
            // sum.
            float pingPrimary = getPingTime(getDnsAddress(model));
            float pingSecond = -1;
            // -1 marks "no secondary". It changes only when model.getDnsAddress, given the
            // secondary address, returns non-empty text.
            if (!AndroidCallHelper.isTextEmpty(model.getDnsAddress(getSecondDnsAddress(model)))) {
                pingSecond = getPingTime(getSecondDnsAddress(model));
            }
            float ping = 0;
            // A ping of Integer.MAX_VALUE (getPingTime's unreachable marker) from either server means
            // the whole average is discarded and ping stays 0. onPost then reports the entry as
            // invalid. So a server that cannot be timed outweighs a good one.
            if (pingPrimary != Integer.MAX_VALUE && pingSecond != Integer.MAX_VALUE) {
                // pingPrimary >= 0 keeps a negative primary timing out of the average and leaves
                // ping at 0.
                if (pingPrimary >= 0 && pingSecond >= -1) {

                    if (pingSecond != -1) {
                        // Example: 20 and 40 give 30; primary 25 with no secondary gives 25.
                        ping = (pingPrimary + pingSecond) / 2;
                    } else {
                        ping = pingPrimary;
                    }
                }
            }

            // Boxed because Observable.fromCallable needs an object. The main-thread consumer
            // unboxes it again.
            return StringDecoder.boxFloat(ping);
        }), ioScheduler()), (Consumer<Disposable>) disposable -> {
            if (callback != null) {
                callOnPre(callback);
            }
        }), mainThread()), (Consumer<Float>) ping -> {
            if (callback != null) {
                // Validity is derived from the value: 30 is delivered as (30, true) and 0 as (0,
                // false).
                callOnPost(callback, ObjectOps.toFloat(ping), ObjectOps.toFloat(ping) != 0);
            }
        }, (Consumer<Throwable>) throwable -> {
            // Errors, including the null-model exception, are printed and turned into the same
            // invalid report, so onPost can fire on both paths.
            ObjectOps.printThrowable(throwable);
            if (callback != null) {
                callOnPost(callback, 0, false);
            }
        });
    }

    /**
     * Each RatingDialog setter returns the builder only under its gate condition, and null
     * otherwise. The next setter in the chain casts and dereferences that null.
     */
    public static RatingDialog.Builder setPositiveButtonTextColor(Object builder, int color) {
        return AndroidCallHelper.gateValue() < 0 ? ((RatingDialog.Builder) builder).positiveButtonTextColor(color) : null;
    }

    /**
     * Applies formSubmitText only when StringDecoder.guardValue() is zero or negative. A positive
     * value returns null to the next link of the chain.
     */
    public static RatingDialog.Builder setFormSubmitText(Object builder, Object text) {
        return StringDecoder.guardValue() <= 0 ? ((RatingDialog.Builder) builder).formSubmitText((String) text) : null;
    }

    /**
     * Innermost link of both rating chains. session(1) is applied when
     * AndroidCallHelper.gateValue() is zero or negative; otherwise the chain starts from null.
     */
    public static RatingDialog.Builder setSession(Object builder, int session) {
        return AndroidCallHelper.gateValue() <= 0 ? ((RatingDialog.Builder) builder).session(session) : null;
    }

    /**
     * Every decode call in this class reads from here. When AndroidCallHelper.gateValue() is not
     * negative it returns null and the decoders get no table.
     */
    public static short[] getEncodedTable() {
        return AndroidCallHelper.gateValue() < 0 ? encodedTable : null;
    }

    /**
     * onPre is called only when ReflectionUtils.guardValue() is zero or negative.
     */
    public static void callOnPre(Object callback) {
        if (ReflectionUtils.guardValue() <= 0) {
            ((ValidCallback) callback).onPre();
        }
    }

    /**
     * Returns false, meaning invalid, whenever StringDecoder.guardValue() is positive.
     */
    public static boolean checkIpAddress(Object ip, int dotCount) {
        return StringDecoder.guardValue() <= 0 ? isValidIpAddress((String) ip, dotCount) : false;
    }

    /**
     * Returns 0.0F without timing anything unless AndroidCallHelper.gateValue() is negative, and
     * validateDNS treats that 0 as invalid.
     */
    public static float getPingTime(Object address) {
        return AndroidCallHelper.gateValue() < 0 ? DnsListTestActivity.getPingTime((String) address) : 0.0F;
    }

    /**
     * Sets the built store URL when ReflectionUtils.guardValue() is zero or negative; otherwise
     * returns null.
     */
    public static RatingDialog.Builder setPlaystoreUrl(Object builder, Object url) {
        return ReflectionUtils.guardValue() <= 0 ? ((RatingDialog.Builder) builder).playstoreUrl((String) url) : null;
    }

    /**
     * Switches delivery to the given scheduler only for a strictly negative
     * ReflectionUtils.guardValue(). At zero this already yields null, while setPlaystoreUrl on the
     * same guard still applies.
     */
    public static Observable observeOnScheduler(Object observable, Object scheduler) {
        return ReflectionUtils.guardValue() < 0 ? ((Observable) observable).observeOn((Scheduler) scheduler) : null;
    }

    /**
     * Returns the IPv6 switch row when ObjectOps.guardValue() is zero or positive. A negative
     * value yields null, and that null is what ObjectOps.setClickListener then receives.
     */
    public static LinearLayout getDnsv6Switch(Object binding) {
        return ObjectOps.guardValue() >= 0 ? ((CreateDnsDialogBinding) binding).dnsv6Switch : null;
    }

    /**
     * Wraps the timing callable in Observable.fromCallable, which runs it only on subscription.
     * This happens only when ObjectOps.guardValue() is zero or positive.
     */
    public static Observable fromCallableDns(Object callable) {
        return ObjectOps.guardValue() >= 0 ? Observable.fromCallable((Callable) callable) : null;
    }

    /**
     * Primary address for getPingTime, read only when ReflectionUtils.guardValue() is zero or
     * negative; otherwise null is passed on to be timed.
     */
    public static String getDnsAddress(Object model) {
        return ReflectionUtils.guardValue() <= 0 ? ((DnsDataModel) model).getDnsAddress() : null;
    }

    /**
     * IPv4 switch row for its click listener, returned when ReflectionUtils.guardValue() is zero
     * or negative, else null.
     */
    public static LinearLayout getDnsv4Switch(Object binding) {
        return ReflectionUtils.guardValue() <= 0 ? ((CreateDnsDialogBinding) binding).dnsv4Switch : null;
    }

    /**
     * onPost is called only when ObjectOps.guardValue() is positive. Otherwise the callback never
     * hears the result.
     */
    public static void callOnPost(Object callback, float ping, boolean valid) {
        if (ObjectOps.guardValue() > 0) {
            ((ValidCallback) callback).onPost(ping, valid);
        }
    }

    /**
     * Sets the dialog title from the caller's text only when ReflectionUtils.guardValue() is
     * strictly negative; zero already yields null.
     */
    public static RatingDialog.Builder setTitle(Object builder, Object title) {
        return ReflectionUtils.guardValue() < 0 ? ((RatingDialog.Builder) builder).title((String) title) : null;
    }

    /**
     * Returns null instead of subscribing unless StringDecoder.guardValue() is negative. Nothing
     * then runs and no callback fires.
     */
    public static Disposable subscribeWith(Object observable, Object onNext, Object onError) {
        return StringDecoder.guardValue() < 0 ? ((Observable) observable).subscribe((Consumer) onNext, (Consumer) onError) : null;
    }

    /**
     * Binds the model only when ReflectionUtils.guardValue() is zero or negative. Otherwise the
     * edit dialog opens without the stored values, while addDnsDialog still disables the name
     * field.
     */
    public static void setBindingModel(Object binding, Object model) {
        if (ReflectionUtils.guardValue() <= 0) {
            ((CreateDnsDialogBinding) binding).setModel((DnsDataModel) model);
        }
    }

    /**
     * Root view handed to the dialog builder when AndroidCallHelper.gateValue() is zero or
     * negative; otherwise the builder gets null.
     */
    public static View getRootView(Object binding) {
        return AndroidCallHelper.gateValue() <= 0 ? ((CreateDnsDialogBinding) binding).getRoot() : null;
    }

    /**
     * Shows the dialog only for a strictly negative AndroidCallHelper.gateValue(). buildDialog
     * accepts zero, so at zero a dialog is built but never shown.
     */
    public static void showDialog(Object dialog) {
        if (AndroidCallHelper.gateValue() < 0) {
            ((RatingDialog) dialog).show();
        }
    }

    /**
     * The listener is attached only when AndroidCallHelper.gateValue() is negative. Otherwise the
     * OK and Cancel buttons do nothing.
     */
    public static void setOnClickListener(Object layout, Object listener) {
        if (AndroidCallHelper.gateValue() < 0) {
            ((ShadowLayout) layout).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Returns null when ObjectOps.guardValue() is negative, which the matcher helper then
     * receives.
     */
    public static Pattern getIpPattern() {
        return ObjectOps.guardValue() >= 0 ? ipPattern : null;
    }

    /**
     * Reads the stored never-show flag when AndroidCallHelper.gateValue() is zero or negative.
     * Otherwise it reports false, which makes showRattingDialog take the show branch.
     */
    public static boolean isNeverShowRatting(Object context) {
        return AndroidCallHelper.gateValue() <= 0 ? AppPref.isNeverShowRatting((Context) context) : false;
    }

    /**
     * Name field that addDnsDialog disables in edit mode, returned when StringDecoder.guardValue()
     * is zero or negative.
     */
    public static EditText getDnsNameField(Object binding) {
        return StringDecoder.guardValue() <= 0 ? ((CreateDnsDialogBinding) binding).dnsName : null;
    }

    /**
     * Moves the callable's work to the given scheduler when ReflectionUtils.guardValue() is zero
     * or negative; otherwise returns null.
     */
    public static Observable subscribeOnScheduler(Object observable, Object scheduler) {
        return ReflectionUtils.guardValue() <= 0 ? ((Observable) observable).subscribeOn((Scheduler) scheduler) : null;
    }

    /**
     * Form hint text, applied when ReflectionUtils.guardValue() is zero or negative.
     */
    public static RatingDialog.Builder setFormHint(Object builder, Object hint) {
        return ReflectionUtils.guardValue() <= 0 ? ((RatingDialog.Builder) builder).formHint((String) hint) : null;
    }

    /**
     * Android main-thread scheduler for observeOnScheduler, supplied only when
     * AndroidCallHelper.gateValue() is strictly negative.
     */
    public static Scheduler mainThread() {
        return AndroidCallHelper.gateValue() < 0 ? AndroidSchedulers.mainThread() : null;
    }

    /**
     * Negative-button colour, applied only for a strictly negative AndroidCallHelper.gateValue(),
     * the same condition as setPositiveButtonTextColor.
     */
    public static RatingDialog.Builder setNegativeButtonTextColor(Object builder, int color) {
        return AndroidCallHelper.gateValue() < 0 ? ((RatingDialog.Builder) builder).negativeButtonTextColor(color) : null;
    }

    /**
     * Title text colour, applied when ReflectionUtils.guardValue() is zero or negative.
     */
    public static RatingDialog.Builder setTitleTextColor(Object builder, int color) {
        return ReflectionUtils.guardValue() <= 0 ? ((RatingDialog.Builder) builder).titleTextColor(color) : null;
    }

    /**
     * Rating-bar background colour, applied only for a strictly negative
     * AndroidCallHelper.gateValue().
     */
    public static RatingDialog.Builder setRatingBarBackgroundColor(Object builder, int color) {
        return AndroidCallHelper.gateValue() < 0 ? ((RatingDialog.Builder) builder).ratingBarBackgroundColor(color) : null;
    }

    /**
     * User-saved entries from AppPref for getDnsList, read when AndroidCallHelper.gateValue() is
     * zero or negative; otherwise null is handed to ReflectionUtils.addAll.
     */
    public static ArrayList getCustomDns(Object context) {
        return AndroidCallHelper.gateValue() <= 0 ? AppPref.getCustomDNS((Context) context) : null;
    }

    /**
     * I/O scheduler for the timing work, supplied when ObjectOps.guardValue() is zero or positive,
     * the same condition as fromCallableDns.
     */
    public static Scheduler ioScheduler() {
        return ObjectOps.guardValue() >= 0 ? Schedulers.io() : null;
    }

    /**
     * OK button, returned when AndroidCallHelper.gateValue() is zero or negative. At zero the
     * button comes back but setOnClickListener, which needs a strictly negative value, attaches
     * nothing.
     */
    public static ShadowLayout getOkButton(Object binding) {
        return AndroidCallHelper.gateValue() <= 0 ? ((CreateDnsDialogBinding) binding).ok : null;
    }

    /**
     * Attaches the feedback-form listener when StringDecoder.guardValue() is zero or negative;
     * otherwise returns null.
     */
    public static RatingDialog.Builder setFormSubmitListener(Object builder, Object listener) {
        return StringDecoder.guardValue() <= 0
                ? ((RatingDialog.Builder) builder).onRatingBarFormSumbit((RatingDialog.Builder.RatingDialogFormListener) listener)
                : null;
    }

    /**
     * Empty or "unspecified" values are only exempted when ObjectOps.guardValue() is positive.
     * Otherwise this returns false and the address must match the format.
     */
    public static boolean checkEmptyOrUnspecified(Object context, Object value) {
        return ObjectOps.guardValue() > 0 ? isEmptyOrUnspecified((Context) context, (String) value) : false;
    }

    /**
     * Threshold (4.0F or 5.0F from the callers), applied only when ReflectionUtils.guardValue() is
     * strictly negative.
     */
    public static RatingDialog.Builder setThreshold(Object builder, float threshold) {
        return ReflectionUtils.guardValue() < 0 ? ((RatingDialog.Builder) builder).threshold(threshold) : null;
    }

    /**
     * Rating-bar colour, applied when ReflectionUtils.guardValue() is zero or negative.
     */
    public static RatingDialog.Builder setRatingBarColor(Object builder, int color) {
        return ReflectionUtils.guardValue() <= 0 ? ((RatingDialog.Builder) builder).ratingBarColor(color) : null;
    }

    /**
     * Cancel button, returned under the same condition as getOkButton.
     */
    public static ShadowLayout getCancelButton(Object binding) {
        return AndroidCallHelper.gateValue() <= 0 ? ((CreateDnsDialogBinding) binding).cancel : null;
    }

    /**
     * Last link of both chains: build() runs when AndroidCallHelper.gateValue() is zero or
     * negative; otherwise null reaches showDialog.
     */
    public static RatingDialog buildDialog(Object builder) {
        return AndroidCallHelper.gateValue() <= 0 ? ((RatingDialog.Builder) builder).build() : null;
    }

    /**
     * Form title, applied only for a strictly negative AndroidCallHelper.gateValue().
     */
    public static RatingDialog.Builder setFormTitle(Object builder, Object title) {
        return AndroidCallHelper.gateValue() < 0 ? ((RatingDialog.Builder) builder).formTitle((String) title) : null;
    }

    /**
     * Registers the onPre trigger when StringDecoder.guardValue() is zero or negative. It sits
     * after subscribeOn in the chain, so it runs on the thread that subscribes, not on the I/O
     * thread.
     */
    public static Observable doOnSubscribeWith(Object observable, Object onSubscribe) {
        return StringDecoder.guardValue() <= 0 ? ((Observable) observable).doOnSubscribe((Consumer) onSubscribe) : null;
    }

    /**
     * Secondary address, returned only for a strictly negative StringDecoder.guardValue().
     * validateDNS uses it for both the emptiness check and getPingTime.
     */
    public static String getSecondDnsAddress(Object model) {
        return StringDecoder.guardValue() < 0 ? ((DnsDataModel) model).getSecondDnsAddress() : null;
    }

    /**
     * Launcher icon drawable, applied only when StringDecoder.guardValue() is strictly negative.
     */
    public static RatingDialog.Builder setIcon(Object builder, Object icon) {
        return StringDecoder.guardValue() < 0 ? ((RatingDialog.Builder) builder).icon((Drawable) icon) : null;
    }

    /**
     * Form cancel text, applied when StringDecoder.guardValue() is zero or negative.
     */
    public static RatingDialog.Builder setFormCancelText(Object builder, Object text) {
        return StringDecoder.guardValue() <= 0 ? ((RatingDialog.Builder) builder).formCancelText((String) text) : null;
    }

    /**
     * Negative-button text, applied only when ObjectOps.guardValue() is strictly positive. It is
     * the one RatingDialog setter in this class gated on a positive value.
     */
    public static RatingDialog.Builder setNegativeButtonText(Object builder, Object text) {
        return ObjectOps.guardValue() > 0 ? ((RatingDialog.Builder) builder).negativeButtonText((String) text)
                : null;
    }

    /**
     * Rating listener, attached only for a strictly negative StringDecoder.guardValue().
     * setFormSubmitListener, on the same guard, also accepts zero.
     */
    public static RatingDialog.Builder setRatingListener(Object builder, Object listener) {
        return StringDecoder.guardValue() < 0
                ? ((RatingDialog.Builder) builder).onRatingChanged((RatingDialog.Builder.RatingDialogListener) listener) : null;
    }

    /**
     * Inflates the dialog layout only for a strictly negative ReflectionUtils.guardValue().
     * setBindingModel, on the same guard, also accepts zero.
     */
    public static CreateDnsDialogBinding inflateBinding(Object inflater) {
        return ReflectionUtils.guardValue() < 0 ? CreateDnsDialogBinding.inflate((LayoutInflater) inflater) : null;
    }

    /**
     * Progress contract used by validateDNS: onPre once when the test is subscribed, then onPost
     * once with the outcome.
     */
    public interface ValidCallback {
        void onPre();

        /**
         * isValid is pingValue != 0 on success, and false with pingValue 0 after an error.
         */
        void onPost(float pingValue, boolean isValid);
    }

}
