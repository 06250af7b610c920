package com.galsatro.forlazy.features.report.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.galsatro.forlazy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: a first-commit binding inflates its layout by the number the code uses. */
@RunWith(RobolectricTestRunner.class)
public class ReportCellCalenderBindingTest {

    @Test
    public void inflatesItsLayoutByNumberAndFindsItsViews() {
        assertEquals(2131559084, R.layout.report_cell_calender);

        ReportCellCalenderBinding binding =
                ReportCellCalenderBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertTrue(binding.root.findViewById(2131364318) instanceof TextView);
        assertTrue(binding.root.findViewById(2131364319) instanceof TextView);
        assertEquals("com.galsatro.forlazy:id/tv_cell_day",
                binding.root.getResources().getResourceName(2131364318));
    }
}
