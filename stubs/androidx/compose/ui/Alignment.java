// Stands for androidx.compose.ui.Alignment: named values only (the stand-in does not place).
package androidx.compose.ui;

/**
 * No align method is declared here, so these values only name positions; in the library, align
 * computes an offset from the content and space sizes.
 */
public interface Alignment {
    Companion Companion = new Companion();

    interface Horizontal {
    }

    interface Vertical {
    }

    final class Companion {
        private static final Alignment TOP_START = new Alignment() {
        };
        private static final Alignment TOP_CENTER = new Alignment() {
        };
        private static final Alignment TOP_END = new Alignment() {
        };
        private static final Alignment CENTER = new Alignment() {
        };
        private static final Alignment BOTTOM_START = new Alignment() {
        };
        private static final Alignment BOTTOM_END = new Alignment() {
        };
        private static final Vertical TOP = new Vertical() {
        };
        private static final Vertical CENTER_VERTICALLY = new Vertical() {
        };
        private static final Horizontal START = new Horizontal() {
        };
        private static final Horizontal END = new Horizontal() {
        };

        public Alignment getTopStart() {
            return TOP_START;
        }

        public Alignment getTopCenter() {
            return TOP_CENTER;
        }

        public Alignment getTopEnd() {
            return TOP_END;
        }

        public Alignment getCenter() {
            return CENTER;
        }

        public Alignment getBottomStart() {
            return BOTTOM_START;
        }

        public Alignment getBottomEnd() {
            return BOTTOM_END;
        }

        public Vertical getTop() {
            return TOP;
        }

        public Vertical getCenterVertically() {
            return CENTER_VERTICALLY;
        }

        public Horizontal getStart() {
            return START;
        }

        public Horizontal getEnd() {
            return END;
        }
    }
}
