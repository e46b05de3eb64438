/*
 * A point of interest with name, address, city codes, coordinates, accuracy and line type, passed
 * between screens as a Parcelable extra. writeToParcel and CREATOR work as a pair: the reader must
 * take the values in exactly the order and with the types the writer used, or every later field
 * shifts and the read fails or gives wrong values. A new field therefore has to be added at the
 * same position in both.
 */
package com.welvitec.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiBean implements Parcelable {
    private String name, address, city, adcode, uid;
    private double latitude, longitude, altitude;
    private float accuracy;
    /**
     * May be null; writeSerializable records null and readSerializable gives it back.
     */
    private TypePoi typePoi;

    public PoiBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString records null and readString returns it.
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeString(uid);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(altitude);
        dest.writeFloat(accuracy);
        // Enums are Serializable, so the constant comes back as the same enum value.
        dest.writeSerializable(typePoi);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            // Mirrors writeToParcel in order: five strings, three doubles, one float, then the
            // enum.
            PoiBean p = new PoiBean();
            p.name = in.readString();
            p.address = in.readString();
            p.city = in.readString();
            p.adcode = in.readString();
            p.uid = in.readString();
            p.latitude = in.readDouble();
            p.longitude = in.readDouble();
            p.altitude = in.readDouble();
            p.accuracy = in.readFloat();
            p.typePoi = (TypePoi) in.readSerializable();
            return p;
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public TypePoi getTypePoi() { return typePoi; }
    public void setTypePoi(TypePoi typePoi) { this.typePoi = typePoi; }
}
