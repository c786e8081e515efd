/*
 * Lists DNS speed test results in a RecyclerView and labels the row matching the saved selected
 * DNS as Active. It also colors each row's ping text from a three-color cycle. selectedDns reads
 * the selection from AppPref once at construction and again whenever the caller invokes it, then
 * rebinds every row. Tapping a row's use button sends its adapter position to the listener given
 * at construction.
 */
package com.pelvelin.changedns.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.DnsSpeedcheckHolderBinding;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.model.SpeedTestData;
import com.pelvelin.changedns.utilities.AppPref;

import java.util.ArrayList;

public class DnsSpeedCheckAdapter extends RecyclerView.Adapter<DnsSpeedCheckAdapter.DnsListViewHolder> {


    ArrayList<SpeedTestData> dnsServerModels = new ArrayList<>();
    /**
     * Cached selection from AppPref; null leaves every row showing the use-it label.
     */
    DnsDataModel dnsDataModel;
    Context context;
    OnRecyclerItemClickListner onRecyclerItemClick;
    String[] colorList = {"#4caf92", "#ff7216", "#c168ff"};

    public DnsSpeedCheckAdapter(Context context, ArrayList<SpeedTestData> dnsServerModels, OnRecyclerItemClickListner onRecyclerItemClick) {
        this.dnsServerModels = dnsServerModels;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
        selectedDns();

    }


    @Override
    public int getItemCount() {
        if (dnsServerModels != null)
            return dnsServerModels.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DnsListViewHolder holder, int position) {
        // Both branches set text and color because holders are recycled. A row counts as active
        // only when DnsDataModel.equals reports the selection equal to this row's item.
        if (dnsDataModel != null && dnsDataModel.equals(dnsServerModels.get(position))) {
            holder.binding.use.setText("Active");
            holder.binding.use.setTextColor(context.getResources().getColor(R.color.toolicon));
        } else {
            holder.binding.use.setText(context.getString(R.string.usetIt));
            holder.binding.use.setTextColor(context.getResources().getColor(R.color.f1));
        }

        // position % 3 cycles through colorList, so rows 0, 3 and 6 use the first color and row 4
        // the second.
        holder.binding.txtPing.setTextColor(Color.parseColor(colorList[position % 3]));
        holder.binding.setModel(dnsServerModels.get(position));
        holder.binding.executePendingBindings();


    }

    @NonNull
    @Override
    public DnsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DnsListViewHolder viewHolder = new DnsListViewHolder(LayoutInflater.from(context).inflate(R.layout.dns_speedcheck_holder, parent, false));

        return viewHolder;
    }

    public class DnsListViewHolder extends RecyclerView.ViewHolder {

        DnsSpeedcheckHolderBinding binding;

        public DnsListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.use.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position may be NO_POSITION (-1) if the row is being removed when
                    // tapped.
                    onRecyclerItemClick.onItemClick(getAdapterPosition());
                }
            });
        }
    }




    public void selectedDns() {
        dnsDataModel = AppPref.getSelectedDns(context);

        // Rebinds all rows so the Active label moves to the new selection. At construction no
        // RecyclerView is attached yet, so the call only stores the value.
        notifyDataSetChanged();
    }

    public interface OnRecyclerItemClickListner {
        void onItemClick(int position);
    }

}
