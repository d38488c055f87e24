/*
 * Forwards every log call to Timber, either directly or through a Tagged logger that holds one
 * tag. Several names map to one Timber level: d, debug and log go to debug, and error and
 * exception go to error. Timber drops calls while no tree is planted, so nothing appears until
 * plant or Timber.plant has run.
 */
package log;

import timber.log.Timber;

/**
 * The app's logging front: Timber under the names the code calls, either directly or on a tagged
 * logger (tag / withTag).
 */
public final class Logger {

    /**
     * Each call builds a new Tagged. tag and withTag do exactly the same thing.
     */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    /**
     * This only registers the tree with Timber. Trees planted twice are both kept by Timber, so
     * each log would then reach both.
     */
    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /**
     * d, debug and log all call Timber.d and so share the debug level. info, warn and error map to
     * Timber.i, w and e.
     */
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /**
     * This logs the throwable alone with no format message. Timber's tree still receives the
     * throwable for its stack trace.
     */
    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /**
     * exception is another name for error with a throwable and a message. Both reach Timber.e with
     * the same arguments.
     */
    public static void exception(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** A logger bound to one tag. */
    public static final class Tagged {
        /**
         * The tag is fixed at construction. The constructor is package-private, so instances come
         * from Logger.tag or Logger.withTag.
         */
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * Timber.tag applies only to the next log call on the current thread. It is therefore
         * called right before every log here rather than once in the constructor; otherwise only
         * the first call would carry the tag.
         */
        public void d(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void d(Throwable t, String message, Object... args) {
            Timber.tag(tag).d(t, message, args);
        }

        public void debug(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void log(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void i(String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void info(String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void w(String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        /**
         * This warning variant passes the throwable through, so the tree receives it along with
         * the formatted message.
         */
        public void w(Throwable t, String message, Object... args) {
            Timber.tag(tag).w(t, message, args);
        }

        public void warn(String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        public void warn(Throwable t, String message, Object... args) {
            Timber.tag(tag).w(t, message, args);
        }

        public void e(String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void e(Throwable t) {
            Timber.tag(tag).e(t);
        }

        public void e(Throwable t, String message, Object... args) {
            Timber.tag(tag).e(t, message, args);
        }

        public void error(String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void error(Throwable t) {
            Timber.tag(tag).e(t);
        }

        public void error(Throwable t, String message, Object... args) {
            Timber.tag(tag).e(t, message, args);
        }

        /**
         * exception(Throwable), error(Throwable) and e(Throwable) are the same call under three
         * names.
         */
        public void exception(Throwable t) {
            Timber.tag(tag).e(t);
        }

        public void exception(Throwable t, String message, Object... args) {
            Timber.tag(tag).e(t, message, args);
        }
    }
}
