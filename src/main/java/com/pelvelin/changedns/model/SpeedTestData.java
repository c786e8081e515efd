/*
 * Extends a DNS entry with a ping time in milliseconds and flags for a custom entry and a
 * successful test, and formats the ping for display. It keeps the parent's name-only equality, so
 * two results with the same name are equal whatever their ping or flags.
 */
package com.pelvelin.changedns.model;

import java.text.DecimalFormat;

public class SpeedTestData extends DnsDataModel {
    private float pingValue;
    private boolean isCustom;
    private boolean isSuccessful;

    /**
     * Copies through the getters, so a null or empty address in the source is stored as the text
     * "Unspecified", not as null.
     */
    public SpeedTestData(DnsDataModel dnsDataModel, float pingValue) {
        this.pingValue = pingValue;
        this.dnsName = dnsDataModel.getDnsName();
        this.dnsAddress = dnsDataModel.getDnsAddress();
        this.secondDnsAddress = dnsDataModel.getSecondDnsAddress();
        this.dnsV6address = dnsDataModel.getDnsV6address();
        this.secondDnsV6address = dnsDataModel.getSecondDnsV6address();
    }

    public SpeedTestData(String dnsName, String dnsAddress, String secondDnsAddress) {
        super(dnsName, dnsAddress, secondDnsAddress);
    }

    public SpeedTestData(String dnsName, String dnsAddress, String secondDnsAddress, String dnsV6address, String secondDnsV6address) {
        super(dnsName, dnsAddress, secondDnsAddress, dnsV6address, secondDnsV6address);
    }

    public float getPingValue() {
        return pingValue;
    }

    public void setPingValue(float pingValue) {
        this.pingValue = pingValue;
    }

    /**
     * Formats with two decimals and no forced leading zero: 12.3f gives "12.30 ms" and 0.5f gives
     * ".50 ms".
     */
    public String getPingValueMs(){
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(this.pingValue)+" ms";
    }


    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    /**
     * Overwrites the inherited fields with the same getter-based copy as the first constructor;
     * the ping value and both flags stay as they were.
     */
    public void setSpeedTestData(DnsDataModel dnsDataModel) {
        this.dnsName = dnsDataModel.getDnsName();
        this.dnsAddress = dnsDataModel.getDnsAddress();
        this.secondDnsAddress = dnsDataModel.getSecondDnsAddress();
        this.dnsV6address = dnsDataModel.getDnsV6address();
        this.secondDnsV6address = dnsDataModel.getSecondDnsV6address();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
