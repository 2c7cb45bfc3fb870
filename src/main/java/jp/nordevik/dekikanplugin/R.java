package jp.nordevik.dekikanplugin;

/** Generated resource ID constants (push_icon, colorPush). */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int push_icon = 0x7f050026;
    }

    public static final class color {
        private color() {}
        public static int colorPush = 0x7f030006;
    }

    public static final class xml {
        private xml() {}
        public static int filepaths               = 0x7f0e0001;
        public static int network_security_config = 0x7f0e0003;
    }
}
