package com.pelvelin.changedns.databinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.adapters.CreateCustomDnsAdapter;
import com.pelvelin.changedns.adapters.DnsListAdapter;
import com.pelvelin.changedns.adapters.DnsSpeedCheckAdapter;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.model.SpeedTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Inflating through the app theme lets layouts resolve theme attributes the bare application
     * context would not supply.
     */
    private final Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesWithAllItsViews() throws Exception {
        LayoutInflater inf = LayoutInflater.from(c);
        for (ViewDataBinding b : new ViewDataBinding[]{ActivityConnectedInfoBinding.inflate(inf),
                ActivityDnsListCheckBinding.inflate(inf), CreateCustomDnsHolderBinding.inflate(inf),
                CreateDnsDialogBinding.inflate(inf), DnsSpeedcheckHolderBinding.inflate(inf),
                RowSpinnerDnslistBinding.inflate(inf), RowSpinnerAllDnsListBinding.inflate(inf),
                LayoutProVersionBinding.inflate(inf)}) {
            // inflate returns a generated subclass, while the view fields are declared on the
            // binding class above it; those generated fields are public, so no setAccessible is
            // needed.
            for (Field f : b.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    // The field name as message names the view whose id the layout lacks.
                    assertNotNull(f.getName(), f.get(b));
                }
            }
        }
    }

    /**
     * Collects depth first in child order; a TextView is recorded and not searched further, and
     * views of any other kind that are not groups are skipped.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void rowsShowTheirModel() {
        DnsDataModel mine = new DnsDataModel("Mine", "10.0.0.1", null);
        RecyclerView parent = new RecyclerView(c);
        parent.setLayoutManager(new LinearLayoutManager(c));

        CreateCustomDnsAdapter custom = new CreateCustomDnsAdapter(c, new ArrayList<>(Arrays.asList(mine)), null);
        CreateCustomDnsAdapter.DnsListViewHolder row1 = custom.createViewHolder(parent, 0);
        custom.bindViewHolder(row1, 0);
        List<String> shown = texts(row1.itemView, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Mine", "10.0.0.1")));
        // The count pins how many placeholder texts the row shows for a model built with only a
        // name and one address; adding or dropping one in the layout fails here.
        assertEquals(3, shown.stream().filter("Unspecified"::equals).count());

        DnsSpeedCheckAdapter speed = new DnsSpeedCheckAdapter(c, new ArrayList<>(Arrays.asList(new SpeedTestData(mine, 12.5f))), null);
        DnsSpeedCheckAdapter.DnsListViewHolder row2 = speed.createViewHolder(parent, 0);
        speed.bindViewHolder(row2, 0);
        // 12.5f is formatted with two decimals and a " ms" suffix, giving "12.50 ms".
        assertEquals("12.50 ms", ((TextView) row2.itemView.findViewById(R.id.txtPing)).getText().toString());
        assertTrue(texts(row2.itemView, new ArrayList<>()).contains("Mine"));

        DnsListAdapter spinner = new DnsListAdapter(c, 0, new ArrayList<>(Arrays.asList(mine)));
        FrameLayout frame = new FrameLayout(c);
        View row = spinner.getView(0, null, frame);
        View drop = spinner.getDropDownView(0, null, frame);
        // getBinding only finds a binding on a root inflated through data binding, so these lines
        // also check which layout each view uses.
        RowSpinnerDnslistBinding rowBinding = androidx.databinding.DataBindingUtil.getBinding(row);
        RowSpinnerAllDnsListBinding dropBinding = androidx.databinding.DataBindingUtil.getBinding(drop);
        // Binding expressions otherwise wait for the next frame; this applies them now so the
        // texts below are readable at once.
        rowBinding.executePendingBindings();
        dropBinding.executePendingBindings();
        assertEquals("Mine", rowBinding.dnsName.getText().toString());
        assertEquals("Mine -10.0.0.1", dropBinding.dnsName.getText().toString());
    }
}
