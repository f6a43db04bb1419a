/*
 * Holds the tutorial step texts as static arrays in English, Hindi and Vietnamese, one array per
 * guide and language. Within each guide the three language arrays have the same number of steps,
 * so switching currentLangue between them does not change the step count. Each step is one string
 * whose embedded line break splits it over two lines.
 */
package com.com.retro.nlauncher.packagenew;

/**
 * Step texts of the five guides, one list per guide and language: 1 set the launcher, 2 turn it
 * off, 3 its settings, 4 the snake game, 5 open an app. currentLangue is the list on screen.
 */
public class DataToturialLangeous {
    /**
     * Starts as null, and points at one of the lists below only once it has been assigned.
     */
    public static String[] currentLangue;

    /**
     * Guide 1 has three steps; in every language, guides 1 and 2 share their first two steps word
     * for word.
     */
    public static String[] listEnglish1 = {
            "1. Open the phone's Settings and\nchoose Apps > Default apps.",
            "2. Tap Home app to see the\nlaunchers on this phone.",
            "3. Pick Nokia launcher. Press Home\nto see the keypad phone."
    };
    /**
     * The field names are not spelled alike across guides (listHidi1, listvietnam1, listVietNam2,
     * listVietnam5), so callers must use each name exactly as written.
     */
    public static String[] listHidi1 = {
            "1. फ़ोन की सेटिंग्स खोलें और\nऐप्स > डिफ़ॉल्ट ऐप्स चुनें।",
            "2. फ़ोन के लॉन्चर देखने के लिए\nहोम ऐप पर टैप करें।",
            "3. नोकिया लॉन्चर चुनें। कीपैड फ़ोन\nदेखने के लिए होम दबाएँ।"
    };
    public static String[] listvietnam1 = {
            "1. Mở Cài đặt của điện thoại và\nchọn Ứng dụng > Ứng dụng mặc định.",
            "2. Chạm Ứng dụng màn hình chính\nđể xem các launcher trên máy.",
            "3. Chọn Nokia launcher. Nhấn Home\nđể xem điện thoại bàn phím."
    };

    /**
     * Only the third step differs from guide 1: it picks the phone's own launcher instead.
     */
    public static String[] listEnglish2 = {
            "1. Open the phone's Settings and\nchoose Apps > Default apps.",
            "2. Tap Home app to see the\nlaunchers on this phone.",
            "3. Pick the phone's own launcher.\nNokia launcher is now off."
    };
    public static String[] listHidi2 = {
            "1. फ़ोन की सेटिंग्स खोलें और\nऐप्स > डिफ़ॉल्ट ऐप्स चुनें।",
            "2. फ़ोन के लॉन्चर देखने के लिए\nहोम ऐप पर टैप करें।",
            "3. फ़ोन का अपना लॉन्चर चुनें।\nनोकिया लॉन्चर अब बंद है।"
    };
    public static String[] listVietNam2 = {
            "1. Mở Cài đặt của điện thoại và\nchọn Ứng dụng > Ứng dụng mặc định.",
            "2. Chạm Ứng dụng màn hình chính\nđể xem các launcher trên máy.",
            "3. Chọn launcher gốc của máy.\nNokia launcher đã được tắt."
    };

    /**
     * Guide 3 is the only guide with four steps.
     */
    public static String[] listEnglish3 = {
            "1. On the home screen press the\nleft soft key to open the Menu.",
            "2. Go to Settings with the arrow\nkeys and press OK.",
            "3. Choose a theme and a call icon\nfor the keypad.",
            "4. Type your phone name. It shows\non every keypad screen."
    };
    public static String[] listHidi3 = {
            "1. होम स्क्रीन पर मेनू खोलने के लिए\nबायाँ सॉफ्ट की दबाएँ।",
            "2. तीर कुंजियों से सेटिंग्स पर\nजाएँ और OK दबाएँ।",
            "3. कीपैड के लिए थीम और कॉल\nआइकन चुनें।",
            "4. अपने फ़ोन का नाम लिखें। यह हर\nकीपैड स्क्रीन पर दिखता है।"
    };
    public static String[] listVietNam3 = {
            "1. Trên màn hình chính nhấn phím\nmềm trái để mở Menu.",
            "2. Dùng phím mũi tên tới Cài đặt\nrồi nhấn OK.",
            "3. Chọn giao diện và biểu tượng\ngọi cho bàn phím.",
            "4. Nhập tên điện thoại. Tên hiện\ntrên mọi màn hình bàn phím."
    };

    /**
     * Guide 4 has two steps; the second names the keys 2, 4, 6 and 8 for steering.
     */
    public static String[] listEnglish4 = {
            "1. Open Menu > Games > Snake and\npress OK to start a round.",
            "2. Steer with 2, 4, 6, 8 or the arrows.\nEat food, don't hit walls or yourself."
    };
    public static String[] listHidi4 = {
            "1. मेनू > गेम्स > स्नेक खोलें और\nखेल शुरू करने के लिए OK दबाएँ।",
            "2. 2, 4, 6, 8 या तीरों से चलाएँ। खाना\nखाएँ, दीवार या खुद से न टकराएँ।"
    };
    public static String[] listVietNam4 = {
            "1. Mở Menu > Trò chơi > Rắn và\nnhấn OK để bắt đầu.",
            "2. Điều khiển bằng 2, 4, 6, 8 hoặc mũi\ntên. Ăn mồi, tránh tường và thân."
    };

    /**
     * Guide 5 has two steps and shares its first step with guide 3 in every language.
     */
    public static String[] listEnglish5 = {
            "1. On the home screen press the\nleft soft key to open the Menu.",
            "2. Move to an app with the arrow\nkeys and press OK to open it."
    };
    public static String[] listHidi5 = {
            "1. होम स्क्रीन पर मेनू खोलने के लिए\nबायाँ सॉफ्ट की दबाएँ।",
            "2. तीर कुंजियों से किसी ऐप पर जाएँ\nऔर खोलने के लिए OK दबाएँ।"
    };
    public static String[] listVietnam5 = {
            "1. Trên màn hình chính nhấn phím\nmềm trái để mở Menu.",
            "2. Dùng phím mũi tên tới ứng dụng\nrồi nhấn OK để mở."
    };
}
