/*
 * Realm's accessor contract for a latitude and longitude pair stored as two doubles.
 */
package io.realm;

public interface com_ralvevex_app883_db_model_store_RCoordinatesRealmProxyInterface {
    public double realmGet$mLatitude();
    public void realmSet$mLatitude(double value);
    public double realmGet$mLongitude();
    public void realmSet$mLongitude(double value);
}
