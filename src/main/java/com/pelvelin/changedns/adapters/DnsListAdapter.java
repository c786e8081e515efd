/*
 * Spinner adapter that shows DnsDataModel entries, using row_spinner_dnslist for the closed
 * spinner and row_spinner_all_dns_list for dropdown rows. The entries live in the list passed to
 * the constructor, not in ArrayAdapter's own storage, which the super call leaves empty.
 */
package com.pelvelin.changedns.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.databinding.RowSpinnerAllDnsListBinding;
import com.pelvelin.changedns.databinding.RowSpinnerDnslistBinding;
import com.pelvelin.changedns.model.DnsDataModel;

import java.util.ArrayList;

public class DnsListAdapter extends ArrayAdapter {
    Context context;
    ArrayList<DnsDataModel> dataModelArrayList = new ArrayList<>();


    public DnsListAdapter(@NonNull Context context, int resource, @NonNull ArrayList<DnsDataModel> serverModelsList) {
        super(context, resource);
        this.context=context;
        dataModelArrayList=serverModelsList;
    }


    @Override
    public int getCount() {
        // Without this override the count would come from ArrayAdapter's empty internal store and
        // the spinner would show nothing.
        return dataModelArrayList.size();
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated on every call; convertView is never reused.
        RowSpinnerAllDnsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_spinner_all_dns_list, parent, false);
        // The 20 px padding on all sides applies only to dropdown rows.
        binding.dnsName.setPadding(20,20,20,20);
        binding.setData(dataModelArrayList.get(position));

        return binding.getRoot();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RowSpinnerDnslistBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_spinner_dnslist, parent, false);
        binding.setData(dataModelArrayList.get(position));
        return binding.getRoot();
    }
}
