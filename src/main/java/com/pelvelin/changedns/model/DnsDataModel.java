/*
 * Holds a named DNS entry with primary and secondary IPv4 and IPv6 addresses and passes it between
 * components as a Parcelable. The address getters turn a null or empty field into the text
 * "Unspecified", and getDnsAddress(String) maps that text, null or empty back to an empty string.
 * Equality and hash code use only the name, so two entries with the same name but different
 * addresses count as equal.
 */
package com.pelvelin.changedns.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public class DnsDataModel implements Parcelable {


    /**
     * All five fields are package-visible so subclasses in this package, such as SpeedTestData,
     * assign them directly; any of them may be null.
     */
    String dnsName, dnsAddress, secondDnsAddress,dnsV6address,secondDnsV6address;




    /**
     * Leaves both IPv6 fields null, so their getters return "Unspecified".
     */
    public DnsDataModel(String dnsName, String dnsAddress, String secondDnsAddress) {
        this.dnsName = dnsName;
        this.dnsAddress = dnsAddress;
        this.secondDnsAddress = secondDnsAddress;
    }

    public DnsDataModel(String dnsName, String dnsAddress, String secondDnsAddress, String dnsV6address, String secondDnsV6address) {
        this.dnsName = dnsName;
        this.dnsAddress = dnsAddress;
        this.secondDnsAddress = secondDnsAddress;
        this.dnsV6address = dnsV6address;
        this.secondDnsV6address = secondDnsV6address;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; changing one order
     * without the other shifts every field into the wrong slot.
     */
    protected DnsDataModel(Parcel in) {
        dnsName = in.readString();
        dnsAddress = in.readString();
        secondDnsAddress = in.readString();
        dnsV6address = in.readString();
        secondDnsV6address = in.readString();
    }

    public DnsDataModel() {
    }

    public static final Creator<DnsDataModel> CREATOR = new Creator<DnsDataModel>() {
        @Override
        public DnsDataModel createFromParcel(Parcel in) {
            return new DnsDataModel(in);
        }

        @Override
        public DnsDataModel[] newArray(int size) {
            return new DnsDataModel[size];
        }
    };

    public String getDnsName() {
        return dnsName;
    }

    /**
     * Uses the raw field rather than the getter, so a missing address appears as "null" here
     * rather than "Unspecified".
     */
    public String getDNSNameWithIP(){
        return dnsName + " -"+dnsAddress;
    }

    public String getDnsAddress() {

        if(dnsAddress == null || dnsAddress.isEmpty()){
            return "Unspecified";
        }
        return dnsAddress;
    }

    public String getDnsAddress(String address) {

        if(address == null || address.isEmpty() || address.equalsIgnoreCase("Unspecified")){
            address = "";
        }
        return address;
    }

    public void setDnsAddress(String dnsAddress) {
        this.dnsAddress = dnsAddress;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getSecondDnsAddress() {


        if(secondDnsAddress == null || secondDnsAddress.isEmpty()){
            return "Unspecified";
        }
        return secondDnsAddress;
    }


    public void setSecondDnsAddress(String secondDnsAddress) {
        this.secondDnsAddress = secondDnsAddress;
    }

    public String getDnsV6address() {
        if(dnsV6address == null || dnsV6address.isEmpty()){
            return "Unspecified";
        }

        return dnsV6address;
    }

    public void setDnsV6address(String dnsV6address) {
        this.dnsV6address = dnsV6address;
    }

    public String getSecondDnsV6address() {
        if(secondDnsV6address == null || secondDnsV6address.isEmpty()){
            return "Unspecified";
        }

        return secondDnsV6address;
    }

    public void setSecondDnsV6address(String secondDnsV6address) {
        this.secondDnsV6address = secondDnsV6address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(dnsName);
        dest.writeString(dnsAddress);
        dest.writeString(secondDnsAddress);
        dest.writeString(dnsV6address);
        dest.writeString(secondDnsV6address);
    }

    /**
     * Compares only dnsName, with TextUtils.equals treating two null names as equal; the addresses
     * play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        DnsDataModel dnsDataModel = (DnsDataModel) obj;

        return TextUtils.equals(this.dnsName, dnsDataModel.dnsName);
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always give equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.dnsName);
    }


}
