// Stand-in for leochuan's ViewPagerLayoutManager library (com.leochuan, not served by any
// registry): a snap helper that settles the item nearest the middle in the middle, which is what
// AndroidX's LinearSnapHelper does.
package com.leochuan;

import androidx.recyclerview.widget.LinearSnapHelper;

public class CenterSnapHelper extends LinearSnapHelper {
}
