/*
 * Describes a store app for search results: id, name, icon and splash image names, location and
 * installed flag, read by Gson or set through setters. It also carries four fixed mock apps:
 * MOCKED_IDS lists their ids, isMockedAppId tests an id against them and createMockedList builds
 * the matching App objects. Equality depends on id alone.
 */
package com.ralvevex.app883.model.store;

import com.ralvevex.app883.model.about.Coordinates;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class App implements BaseSearchModel, Serializable {

    /**
     * Order matters: createMockedList takes indexes 0 to 3 in turn, so each position here is the
     * id of the matching mock app.
     */
    private static final int[] MOCKED_IDS = new int[] {
        1, 153, 118, 388
    };
    
    /**
     * Linear scan of the four ids; for example 153 gives true and 2 gives false.
     */
    public static boolean isMockedAppId(int id) {
        for (int mockedId : MOCKED_IDS) {
            if (mockedId == id) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Builds a new list on each call with four apps in id order 1, 153, 118, 388; the first and
     * fourth get no splash image, and only the fourth is marked installed.
     */
    public static List<App> createMockedList() {
        App app1 = new App();
        app1.setId(MOCKED_IDS[0]);
        app1.setName("demoStoredemoStoredemoStoredemoStoredemoStoredemoStore");
        app1.setLocation(new Coordinates(31.754530, 35.220805));
        app1.setImageIconName("91c161bd-0c87-457e-8c6c-69d5a02866cf.png");
        app1.setImageSplashScreenName(null);
        app1.setIsInstalled(false);
        App app2 = new App();
        app2.setId(MOCKED_IDS[1]);
        app2.setName("Sample Shop");
        app2.setLocation(new Coordinates(31.791355, 34.721231));
        app2.setImageIconName("113710ab-3a67-4829-a9cf-b76972af4323.jpeg");
        app2.setImageSplashScreenName("9b9bf28e-6493-4f33-a59c-7eed23bac4e3.jpeg");
        app2.setIsInstalled(false);
        App app3 = new App();
        app3.setId(MOCKED_IDS[2]);
        app3.setName("Example Boutique");
        app3.setLocation(new Coordinates(32.068073, 34.771233));
        app3.setImageIconName("mwyva515el3el592xkqec6no9poub67x12ggnp70pw7ob.png");
        app3.setImageSplashScreenName("11a15001-0606-456f-9c3d-dea8d94b66bc.jpeg");
        app3.setIsInstalled(false);
        App app4 = new App();
        app4.setId(MOCKED_IDS[3]);
        app4.setName("Test Studio");
        app4.setLocation(new Coordinates(31.754350, 35.220802));
        app4.setImageIconName("68d82e7b-f57f-49f2-b5ca-f22f875f0782.jpeg");
        app4.setImageSplashScreenName(null);
        app4.setIsInstalled(true);
        List<App> list = new ArrayList<>();
        list.add(app1);
        list.add(app2);
        list.add(app3);
        list.add(app4);
        return list;
    }
    
    @SerializedName("id")
    private int mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("imageIconName")
    private String mImageIconName;
    @SerializedName("imageSplashScreenName")
    private String mImageSplashScreenName;
    @SerializedName("location")
    private Coordinates mLocation;
    @SerializedName("isInstalled")
    private boolean mIsInstalled;
    
    public int id() {
        return mId;
    }

    public String name() {
        return mName;
    }

    public String iconName() {
        return mImageIconName;
    }

    public boolean isInstalled() {
        return mIsInstalled;
    }

    public Coordinates location() {
        return mLocation;
    }

    public void setIsInstalled(boolean isInstalled) {
        this.mIsInstalled = isInstalled;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setImageIconName(String imageIconName) {
        mImageIconName = imageIconName;
    }

    public void setLocation(Coordinates location) {
        mLocation = location;
    }

    public String imageSplashScreenName() {
        return mImageSplashScreenName;
    }

    public void setImageSplashScreenName(String imageSplashScreenName) {
        mImageSplashScreenName = imageSplashScreenName;
    }

    /**
     * Two apps are equal when their ids match, whatever their other fields; a subclass instance
     * never equals an App because the classes must match exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        App test = (App) obj;
        return mId == test.mId;
    }
}
