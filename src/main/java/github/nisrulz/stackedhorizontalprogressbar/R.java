package github.nisrulz.stackedhorizontalprogressbar;

public final class R {
	public static final class drawable {
		public static final int stacked_horizontal_progress = 0x7f02010d;
	}

	public static final class color {
		public static final int shpbr_background = 0x7f0d0057;

		public static final int shpbr_primary_progress = 0x7f0d0058;

		public static final int shpbr_secondary_progress = 0x7f0d0059;

		public static final int colorPrimary = 0x7f0d0016;

		public static final int colorPrimaryDark = 0x7f0d0017;

		public static final int colorAccent = 0x7f0d0015;
	}
}
