/*
 * Adapts a tree of RegionEntity objects to the JDAddressSelector provider interface: top-level
 * regions become provinces, their children become cities, and grandchildren become counties. Each
 * level is looked up on demand from the parent id the selector passes back, so provinces must be
 * requested before cities, and cities before counties. Every call reads the same region list
 * passed to the constructor and does not modify it.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.recycle.entity.RegionEntity;

import android.content.Context;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * JDAddressSelector的省市区的供应商
 */
public class AddressProvider implements chihane.jdaddressselector.AddressProvider {

    /**
     * Top-level regions; the constructor replaces this empty list with the caller's list.
     */
    List<RegionEntity> regions = new ArrayList<>();

    public AddressProvider(Context context, List<RegionEntity> regions) {
        this.regions = regions;
    }

    /**
     * Maps every top-level region one to one into a Province with the same id and name, keeping
     * their order.
     */
    @Override
    public void provideProvinces(AddressReceiver<Province> addressReceiver) {
        List<Province> provinces = new ArrayList<>();
        for (RegionEntity p : regions) {
            Province province = new Province();
            province.id = p.getId();
            province.name = p.getName();
            provinces.add(province);
        }
        addressReceiver.send(provinces);
    }

    /**
     * Finds the first province whose id matches and copies its direct children as cities; if no
     * province matches, an empty list is sent. Any exception while walking the tree is caught, and
     * the list built so far is still sent.
     */
    @Override
    public void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver) {
        List<City> list = new ArrayList<>();
        try {
            for (RegionEntity dto : regions) {
                if (dto.getId() == provinceId) {
                    for (RegionEntity c : dto.getChildRegions()) {
                        City cityDb = new City();
                        cityDb.id = c.getId();
                        cityDb.name = c.getName();
                        list.add(cityDb);
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        addressReceiver.send(list);
    }

    /**
     * Searches the cities under every province for a matching id and copies that city's children
     * as counties, so the province id is not needed. If nothing matches, an empty list is sent,
     * and exceptions are caught as in the city lookup.
     */
    @Override
    public void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver) {
        List<County> list = new ArrayList<>();
        try {
            for (RegionEntity dto : regions) {
                for (RegionEntity k : dto.getChildRegions()) {
                    if (cityId == k.getId()) {
                        for (RegionEntity z : k.getChildRegions()) {
                            County countyDb = new County();
                            countyDb.id = z.getId();
                            countyDb.name = z.getName();
                            list.add(countyDb);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        addressReceiver.send(list);
    }

    /**
     * No street level is supplied: the receiver gets null instead of a list.
     */
    @Override
    public void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver) {
        addressReceiver.send(null);
    }

}
