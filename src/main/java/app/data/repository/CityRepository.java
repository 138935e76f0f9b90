/*
 * Supplies a fixed table of thirteen cities with coordinates and maps numeric city ids to them.
 * getCityById chains toCityEnum into findCity. Both steps fall back to Damascus: toCityEnum for
 * any id other than 2 to 13, findCity for an enum with no matching entry. getCities builds a new
 * list on every call.
 */
package app.data.repository;

import com.bravovex.tv.launcher.entities.pojo.CityEntity;
import com.bravovex.tv.launcher.entities.pojo.LocationEntity;
import com.bravovex.tv.launcher.enums.CityEnum;

import java.util.ArrayList;
import java.util.List;

import static com.bravovex.tv.launcher.enums.CityEnum.*;

public class CityRepository {
    /**
     * Static and rebuilt on each call, so callers may change the returned list without affecting
     * later calls.
     */
    public static List<CityEntity> getCities() {
        List<CityEntity> cities = new ArrayList<>();
        // The two float values appear in the same order as the N and E figures in the trailing
        // comment.
        LocationEntity locationEntity = new LocationEntity(33.505383f, 36.29533f);//33.505383°N 36.295330°E
        // Damascus must stay first, because findCity returns index 0 when nothing matches.
        cities.add(new CityEntity(CityEnum.DAMASCUS, locationEntity));

         locationEntity = new LocationEntity(36.206413f, 37.078545f);//36.206413°N 37.078545°E
        cities.add(new CityEntity(CityEnum.ALEPPO, locationEntity));

         locationEntity = new LocationEntity(32.622850f, 36.064430f);//32.622850°N 36.064430°E
        cities.add(new CityEntity(CityEnum.DARAA, locationEntity));

         locationEntity = new LocationEntity(35.335117f, 40.102955f);//35.335117°N 40.102955°E
        cities.add(new CityEntity(CityEnum.DEIREZOR, locationEntity));

         locationEntity = new LocationEntity(35.136670f, 36.680367f);//35.136670°N 36.680367°E
        cities.add(new CityEntity(CityEnum.HAMA, locationEntity));

         locationEntity = new LocationEntity(36.504460f, 40.673508f);//36.504460°N 40.673508°E
        cities.add(new CityEntity(CityEnum.ALHASAKAH, locationEntity));


         locationEntity = new LocationEntity(34.730278f, 36.607040f);//34.730278°N 36.607040°E
        cities.add(new CityEntity(CityEnum.HOMS, locationEntity));

         locationEntity = new LocationEntity(35.926617f, 36.600548f);//35.926617°N 36.600548°E
        cities.add(new CityEntity(CityEnum.IDLIB, locationEntity));

         locationEntity = new LocationEntity(35.543526f, 35.721977f);//35.543526°N 35.721977°E
        cities.add(new CityEntity(CityEnum.LATAKIA, locationEntity));

         locationEntity = new LocationEntity(33.124146f, 35.812400f);//33.124146°N 35.812400°E
        cities.add(new CityEntity(CityEnum.QUNEITRA, locationEntity));

         locationEntity = new LocationEntity(35.954723f, 38.962067f);//35.954723°N 38.962067°E
        cities.add(new CityEntity(CityEnum.RAQQA, locationEntity));

         locationEntity = new LocationEntity(32.701878f, 36.541320f);//32.701878°N 36.541320°E
        cities.add(new CityEntity(CityEnum.ASUWAYDA, locationEntity));

         locationEntity = new LocationEntity(34.886005f, 35.847670f);//34.886005°N 35.847670°E
        cities.add(new CityEntity(CityEnum.TARTUS, locationEntity));

         return cities;
    }

    public CityEntity findCity(CityEnum cityEnum) {
        List<CityEntity> cities = getCities();
        for (CityEntity cityEntity : cities) {
            // Matches on cityValue through equals rather than enum identity; the first matching
            // entry is returned.
            if (cityEntity.getCityEnum().cityValue.equals(cityEnum.cityValue)) return cityEntity;
        }

        //return Damascus as default
        return cities.get(0);
    }

    public CityEntity getCityById(Integer cityId) {
        // Example: id 9 maps to LATAKIA, which returns the Latakia entry.
        return findCity(toCityEnum(cityId));
    }
    public final CityEnum toCityEnum(Integer cityId) {
        // Default for id 1 and for any unlisted id such as 0, a negative number or 14.
        CityEnum cityEnum = DAMASCUS;
        // Switching on an Integer unboxes it, so a null cityId throws NullPointerException.
        switch (cityId) {
            case 2:
                cityEnum = ALEPPO;
                break;
            case 3:
                cityEnum = DARAA;
                break;
            case 4:
                cityEnum = DEIREZOR;
                break;
            case 5:
                cityEnum = HAMA;
                break;
            case 6:
                cityEnum = ALHASAKAH;
                break;
            case 7:
                cityEnum = HOMS;
                break;
            case 8:
                cityEnum = IDLIB;
                break;
            case 9:
                cityEnum = LATAKIA;
                break;
            case 10:
                cityEnum = QUNEITRA;
                break;
            case 11:
                cityEnum = RAQQA;
                break;
            case 12:
                cityEnum = ASUWAYDA;
                break;
            case 13:
                cityEnum = TARTUS;
                break;
        }
        return cityEnum;
    }
}
