/*
 * Measures ping latency to a list of DNS servers and shows them fastest first, in a list that
 * lives in the static SplashActivity.speedTestDataArrayList and so survives this screen. init
 * binds the adapter to that shared list and, if an earlier scan left results and the network is
 * up, sorts and shows them at once. A scan runs through SpeedTestDataAsync: onPreExecute loads the
 * servers and switches to the progress view. doInBackground pings each primary and optional
 * secondary address with getPingTime, and onPostExecute merges the results into the shared list,
 * sorts them and restores the list view. init reads context, which setBinding assigns, so
 * setBinding must run first.
 */
package com.pelvelin.changedns.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.pelvelin.changedns.BaseActivity;
import com.pelvelin.changedns.R;
import com.pelvelin.changedns.adapters.DnsSpeedCheckAdapter;
import com.pelvelin.changedns.databinding.ActivityDnsListCheckBinding;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.model.SpeedTestData;
import com.pelvelin.changedns.utilities.AdConstants;
import com.pelvelin.changedns.utilities.AppConstant;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DnsListTestActivity extends BaseActivity {
    Context context;
    /**
     * True from onPreExecute until the end of onPostExecute; the refresh menu checks it to refuse
     * a second scan.
     */
    boolean isProgress = false;
    ActivityDnsListCheckBinding binding;
    /**
     * Taken from HomeActivity.getInstance(); every use checks instanceof HomeActivity, so a null
     * or other value just skips the hand-off to the home screen.
     */
    Context mContext;
    DnsSpeedCheckAdapter dnsSpeedCheckAdapter;

    @Override
    public void init() {
        Glide.with(context).load(R.drawable.preloader).into(binding.loader);
        setAdapter();
        binding.imgBack.setOnClickListener(this::onClick);
        // With no stored results or no network, the default view stays up and the user must tap
        // beginSpeedData to start a scan.
        if (AppConstant.isNetworkConnected(context) && SplashActivity.speedTestDataArrayList.size() > 0) {
            sort();
            binding.rlMain.setBackgroundColor(getResources().getColor(R.color.bg));
            dnsSpeedCheckAdapter.notifyDataSetChanged();
            binding.defaultView.setVisibility(View.GONE);
            binding.shadowView.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
        }
        binding.beginSpeedData.setOnClickListener(v -> {
            if (AppConstant.isNetworkConnected(context)) {
                // onPreExecute hides this button, so it cannot be tapped again while the scan
                // runs.
                new SpeedTestDataAsync().execute();
            } else {
                Toast.makeText(context, getString(R.string.notConnected), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            // A scan is in progress from onPreExecute until onPostExecute. A refresh during that
            // time is refused.
            if (isProgress) {
                Toast.makeText(context, getString(R.string.wait_message), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // Clearing first matters because onPostExecute appends with addAll; without it,
                // old rows would be shown again beside the new ones.
                SplashActivity.speedTestDataArrayList.clear();
                dnsSpeedCheckAdapter.notifyDataSetChanged();
                new SpeedTestDataAsync().execute();
            }
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dns_list_check);
        context = this;
        mContext = HomeActivity.getInstance();
        AdConstants.loadBannerAd(DnsListTestActivity.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
    }

    private void setAdapter() {
        // The adapter holds the same list object that sort and the scan change, so each change is
        // followed by notifyDataSetChanged; the click position indexes that shared list.
        dnsSpeedCheckAdapter = new DnsSpeedCheckAdapter(context, SplashActivity.speedTestDataArrayList, position -> {
            if (mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).dnsUseFromList(SplashActivity.speedTestDataArrayList.get(position));
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        binding.dnsList.setLayoutManager(new LinearLayoutManager(this));
        binding.dnsList.setHasFixedSize(true);
        binding.dnsList.setAdapter(dnsSpeedCheckAdapter);
    }

    private void sort() {
        // Ascending by ping, so the fastest server comes first, e.g. 35.5, 12.0, 80.2 become 12.0,
        // 35.5, 80.2.
        Collections.sort(SplashActivity.speedTestDataArrayList, new Comparator<SpeedTestData>() {
            @Override
            public int compare(SpeedTestData user1, SpeedTestData user2) {
                float numOrder1 = user1.getPingValue();
                float numOrder2 = user2.getPingValue();
                return Float.compare(numOrder1, numOrder2);
            }
        });
    }

    /**
     * position works as an action code: 0 appends, 1 replaces the matching entry, 2 removes it.
     * Matching uses SpeedTestData's equals through contains and indexOf. Nothing happens on an
     * empty list, not even an append.
     */
    public void changeInList(DnsDataModel dnsDataModel, int position, float pingValue) {
        if (SplashActivity.speedTestDataArrayList.size() > 0) {
            SpeedTestData speedTestData = new SpeedTestData(dnsDataModel, pingValue);
            if (SplashActivity.speedTestDataArrayList.contains(speedTestData)) {
                if (position == 2) {
                    SplashActivity.speedTestDataArrayList.remove(speedTestData);
                } else if (position == 1) {
                    // Puts the new object, with its new ping value, at the index of the equal
                    // entry already in the list.
                    SplashActivity.speedTestDataArrayList.set(SplashActivity.speedTestDataArrayList.indexOf(speedTestData), speedTestData);
                }
            }
            if (position == 0) {
                SplashActivity.speedTestDataArrayList.add(speedTestData);
            }
            sort();
            dnsSpeedCheckAdapter.notifyDataSetChanged();
        }
    }


    // Pings the host twice and returns the average round-trip time of the replies; Integer.MAX_VALUE when unreachable or on error.
    public static float getPingTime(String url) {
        char[] buf = new char[4096];
        StringBuilder output = new StringBuilder();
        String[] outs;
        String data = "";
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            // Sends two echo requests and waits at most 4 seconds for each reply; the host is
            // added to the command string as given.
            process = runtime.exec("ping -c 2 -W 4 " + url);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Reads until the stream ends, which happens once ping exits, so this blocks for up to
            // the ping timeouts.
            while (true) {
                int read = reader.read(buf);
                if (read <= 0) break;
                output.append(buf, 0, read);
            }
            reader.close();
            data = output.toString();
            outs = data.split("\n");
            for (int i = 0; i < outs.length; i++) {
                Log.i("SpeedTestTask", i + "        " + outs[i]);
            }
            float time = 0.0F;
            int len = 2;
            String packNum = "";
            float packnum = 0.0f;
            int replies = 0;
            for (int i = 1; i < len + 1; i++) {
                String val = outs[i];
                if (val.contains(" time=")) {
                    Log.i("SpeedTestTask", "packnumMulti  --> " + val.split(" time=")[1].split(" ")[0]);
                    // From a line ending in "time=23.4 ms" this gives "23.4". Replies of 23.4 and
                    // 25.0 give a total of 48.4 over 2 replies, so the method returns 24.2.
                    packNum = val.split(" time=")[1].split(" ")[0];
                    packnum = Float.valueOf(packNum);
                    time += packnum;
                    replies++;
                }
            }

            // A positive total means at least one reply was parsed; a single reply is averaged
            // over 1, not 2.
            if (time > 0) {
                float r = (time / replies);
                Log.i("SpeedTestTask", "return   " + String.valueOf(r));
                Log.i("SpeedTestTask", "total   " + String.valueOf(time)); // this is the total of all the summation
                Log.i("SpeedTestTask", "packet num   " + String.valueOf(len));
                return r;
            } else {
                // Integer.MAX_VALUE, widened to float, is the "unreachable" mark that
                // doInBackground compares against.
                return Integer.MAX_VALUE;
            }

        } catch (Exception e) {
            // Only IOExceptions are printed; a parse error such as NumberFormatException returns
            // the same mark silently.
            if (e instanceof IOException) {


                e.printStackTrace();
            } // for IOException
            return Integer.MAX_VALUE;
        } finally {
            // Destroying the process also closes its streams, the reader's included.
            if (process != null) {
                process.destroy();
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    class SpeedTestDataAsync extends AsyncTask<Void, Integer, Void> {
        ArrayList<DnsDataModel> dataModelArrayList;
        // Filled on the background thread; the adapter's list takes them on the main thread.
        ArrayList<SpeedTestData> results = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            isProgress = true;
            if (mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).isScanRunning = true;
            }
            binding.beginSpeedData.setVisibility(View.GONE);
            binding.defaultView.setVisibility(View.VISIBLE);
            // The server list is loaded on the main thread before the background loop, and the
            // progress bar's maximum is set to its size.
            dataModelArrayList = AppConstant.getDnsList(context);
            binding.progressView.setMax(dataModelArrayList.size());
            binding.imgBack.setVisibility(View.GONE);
            binding.rlMain.setBackgroundColor(getResources().getColor(R.color.white));
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (mContext instanceof HomeActivity) {
                ((HomeActivity) mContext).isScanRunning = false;
            }
            // Results move to the shared list here, on the main thread, then sort puts them in
            // ping order before the adapter is told.
            SplashActivity.speedTestDataArrayList.addAll(results);
            Log.d("DATA", "onPostExecute: " + SplashActivity.speedTestDataArrayList.size());
            sort();

            binding.rlMain.setBackgroundColor(getResources().getColor(R.color.bg));
            dnsSpeedCheckAdapter.notifyDataSetChanged();
            binding.defaultView.setVisibility(View.GONE);
            binding.imgBack.setVisibility(View.VISIBLE);
            isProgress = false;
        }

        @Override
        public Void doInBackground(Void... voids) {
            for (int i = 0; i < dataModelArrayList.size(); i++) {
                float ping1;
                // -1 means "no secondary address", and it is kept apart from the unreachable mark.
                float ping2 = -1;
                ping1 = getPingTime(dataModelArrayList.get(i).getDnsAddress());
                // The secondary is pinged only when this check returns a non-empty string;
                // otherwise ping2 stays -1.
                if (!dataModelArrayList.get(i).getDnsAddress(dataModelArrayList.get(i).getSecondDnsAddress()).isEmpty()) {
                    ping2 = getPingTime(dataModelArrayList.get(i).getSecondDnsAddress());
                }
                // A server is kept only if its primary answered and its secondary answered or is
                // absent. Pings of 20 and 30 give 25; with no secondary, 20 stays as it is.
                if (ping1 != Integer.MAX_VALUE && ping2 != Integer.MAX_VALUE && ping1 >= 0 && ping2 >= -1) {
                    if (ping2 != -1) {
                        ping1 = (ping1 + ping2) / 2;
                    }
                    // Kept in scan order; onPostExecute hands them to the shown list and sorts it.
                    results.add(new SpeedTestData(dataModelArrayList.get(i), ping1));
                }
                // Reports i + 1, so after the last server the progress equals the maximum set in
                // onPreExecute.
                publishProgress(i + 1);
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the count of servers done so far.
            binding.progressView.setProgress(values[0].intValue());
        }
    }

}
