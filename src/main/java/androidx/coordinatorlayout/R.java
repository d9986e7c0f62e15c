package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130903360;
        public static final int keylines = 2130903642;
        public static final int layout_anchor = 2130903659;
        public static final int layout_anchorGravity = 2130903660;
        public static final int layout_behavior = 2130903661;
        public static final int layout_dodgeInsetEdges = 2130903706;
        public static final int layout_insetEdge = 2130903718;
        public static final int layout_keyline = 2130903719;
        public static final int statusBarBackground = 2130904036;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131298130;
        public static final int end = 2131298629;
        public static final int left = 2131299777;
        public static final int none = 2131300184;
        public static final int right = 2131300616;
        public static final int start = 2131300783;
        public static final int top = 2131301028;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131887265;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {2130903642, 2130904036};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130903659, 2130903660, 2130903661, 2130903706, 2130903718, 2130903719};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;

        private styleable() {
        }
    }
}
