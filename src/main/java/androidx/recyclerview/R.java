package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130903499;
        public static final int fastScrollHorizontalThumbDrawable = 2130903500;
        public static final int fastScrollHorizontalTrackDrawable = 2130903501;
        public static final int fastScrollVerticalThumbDrawable = 2130903502;
        public static final int fastScrollVerticalTrackDrawable = 2130903503;
        public static final int layoutManager = 2130903657;
        public static final int recyclerViewStyle = 2130903947;
        public static final int reverseLayout = 2130903953;
        public static final int spanCount = 2130904012;
        public static final int stackFromEnd = 2130904018;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131099801;
        public static final int fastscroll_margin = 2131099802;
        public static final int fastscroll_minimum_range = 2131099803;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099822;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099823;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099824;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131299689;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903657, 2130903953, 2130904012, 2130904018};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
