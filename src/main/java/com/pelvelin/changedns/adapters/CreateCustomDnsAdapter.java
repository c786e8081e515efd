/*
 * Displays a list of DnsDataModel entries in a RecyclerView through data binding and forwards
 * per-row menu choices to a caller-supplied listener. Each holder binds its inflated
 * create_custom_dns_holder view once. It also wires the row's menu button to a popup offering
 * delete and edit, and both report the row's current adapter position. The adapter keeps the list
 * it was given by reference, so the caller owns the data and its changes appear only after the
 * adapter is notified.
 */
package com.pelvelin.changedns.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.CreateCustomDnsHolderBinding;
import com.pelvelin.changedns.model.DnsDataModel;

import java.util.ArrayList;

public class CreateCustomDnsAdapter extends RecyclerView.Adapter<CreateCustomDnsAdapter.DnsListViewHolder> {


    /**
     * Replaced by the constructor argument, which may be null; getItemCount treats null as an
     * empty list.
     */
    ArrayList<DnsDataModel> dnsServerModels = new ArrayList<>();

    Context context;
    CustomDnsItemClickListner onRecyclerItemClick;

    public CreateCustomDnsAdapter(Context context, ArrayList<DnsDataModel> dnsServerModels, CustomDnsItemClickListner onRecyclerItemClick) {
        this.dnsServerModels = dnsServerModels;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;

    }


    @Override
    public int getItemCount() {
        if (dnsServerModels != null)
            return dnsServerModels.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DnsListViewHolder holder, int position) {

        holder.binding.setModel(dnsServerModels.get(position));
        // Only the final row gets 300 px of bottom margin, giving extra space below the end of the
        // list. Every other row is reset to 0 because holders are recycled, and a holder that last
        // showed the final row would otherwise keep the margin.
        if (position==dnsServerModels.size()-1){
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin=300;
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin=0;
            holder.itemView.setLayoutParams(params);
        }

        // Applies the new model at once so the row is laid out with its data instead of on the
        // next frame.
        holder.binding.executePendingBindings();



    }

    @NonNull
    @Override
    public DnsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DnsListViewHolder viewHolder = new DnsListViewHolder(LayoutInflater.from(context).inflate(R.layout.create_custom_dns_holder, parent, false));
        return viewHolder;
    }

    public class DnsListViewHolder extends RecyclerView.ViewHolder {

        CreateCustomDnsHolderBinding binding;

        public DnsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row, which requires
            // create_custom_dns_holder to be a data binding layout.
            binding = DataBindingUtil.bind(itemView);
            binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(context, binding.menu);

                    //inflating menu from xml resource
                    popup.inflate(R.menu.popup_menu);
                    //adding click listener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.delete:
                                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1)
                                    // while the row is being removed or laid out; the listener
                                    // receives it unchanged.
                                    onRecyclerItemClick.onDNSDelete(getAdapterPosition());
                                    break;

                                case R.id.edit:
                                    onRecyclerItemClick.onDNSUpdate(getAdapterPosition());
                                    break;

                            }
                            return false;
                        }
                    });
                    //displaying the popup
                    popup.show();

                }
            });
        }
    }


    /**
     * Callbacks receive adapter positions into the list the adapter was built with.
     */
    public interface CustomDnsItemClickListner {
        void onDNSDelete(int position);
        void onDNSUpdate(int position);
    }

}
