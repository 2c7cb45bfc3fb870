package jp.nordevik.dekikan;

/** Generated resource ID constants (app_icon / app_icon_round). */
public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static int app_icon       = 0x7f090000;
        public static int app_icon_round = 0x7f090001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0b0008;
    }
}
