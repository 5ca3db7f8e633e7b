// Stand-in backend data: a small made-up seed catalogue (cities, categories, brands, models, properties, shops) and the in-memory state that requests change.
package standin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The made-up seed catalogue and everything requests add to it: users and their sessions, SMS
 * codes, inquiries, carts, orders, coupons and wallets.
 */
public final class Store {

    public final List<Map<String, Object>> cities = new ArrayList<>();
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> brands = new ArrayList<>();
    public final List<Map<String, Object>> products = new ArrayList<>();
    /** Property groups of every model: each value carries the deduction (yuan) it makes from the base price. */
    public final List<Map<String, Object>> propertyGroups = new ArrayList<>();
    /**
     * What a phone's self-check tests besides its screen, each a property of its own that the check answers (the
     * quote pages don't ask it): the app's test codes answering it, and its values, working or faulty with a deduction.
     */
    public final List<Map<String, Object>> checkGroups = new ArrayList<>();
    public final List<Map<String, Object>> shops = new ArrayList<>();
    /** Parcel lockers, by their place in degrees. */
    public final List<Map<String, Object>> cabinets = new ArrayList<>();
    /** The services shops offer, by the id shops refer to them with. */
    public final Map<Integer, Map<String, Object>> shopServices = new LinkedHashMap<>();
    /** Repair faults of every model, each with its repair price (yuan). */
    public final List<Map<String, Object>> malfunctions = new ArrayList<>();
    public final List<Map<String, Object>> repairOrders = new ArrayList<>();
    /** Exchange codes and promotion packages, and the coupon each one gives; each can be used once per user. */
    public final Map<String, Map<String, Object>> exchangeCodes = new LinkedHashMap<>();
    /**
     * The gradient price increase: an order of at least productMinCount quotes whose total reaches a
     * tier's limitAmount gets the tier's amount added (both in fen); it runs in its cities for its pickup types.
     */
    public final Map<String, Object> gradientPolicy = map("policyCode", "GRADIENT-SPRING", "productMinCount", 2,
            "cityIds", Arrays.asList(101, 102), "pickupTypes", Arrays.asList(1, 4), "pickupTypeList", Arrays.asList("On-door", "Express"),
            "items", Arrays.asList(map("limitAmount", 300000, "amount", 5000), map("limitAmount", 500000, "amount", 10000)),
            "illustrate", "Recycle two or more devices in one order and get more for them");

    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, User> usersByToken = new LinkedHashMap<>();
    public final Map<String, User> usersByMobile = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> inquiries = new LinkedHashMap<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Shop appointments booked after a quick valuation: who brings which valued sku to which shop, and when. */
    public final List<Map<String, Object>> appointments = new ArrayList<>();
    /** Price alerts: a user follows the price of a quoted product until cancelled (status 1). */
    public final List<Map<String, Object>> priceSubscriptions = new ArrayList<>();
    /**
     * App releases published, oldest first: version ("1.2.3"), releaseNote, releasePkgUrl, and
     * force (older versions must update). None at first, so the app's own version is the newest.
     */
    public final List<Map<String, Object>> releases = new ArrayList<>();
    /** Banners by the place (projectKey) the app shows them: the splash advert, its picture and the page it opens, as paths of the stand-in. */
    public final List<Map<String, Object>> banners = new ArrayList<>(Arrays.asList(map("projectKey", "open_screen_ad_banner_android",
            "name", "Trade-in week", "image", "pages/ads/trade-in-week.png", "page", "pages/events/trade-in-week")));
    /** The coupon package (exchange code) each scene message offers: 1001 when a price page opens, 1002 when it is left without an order. */
    public final Map<Integer, String> scenePackages = new LinkedHashMap<>(Map.of(1001, "WELCOME10", 1002, "SPRING30"));
    /** React Native bundles by id: the module each registers, its name and its newest version. */
    public final Map<Integer, Map<String, Object>> ampBundles = new LinkedHashMap<>(Map.of(
            5, map("name", "shop", "displayName", "Shop appointments", "versionId", 3),
            11, map("name", "sale", "displayName", "Shops and membership", "versionId", 4),
            17, map("name", "user", "displayName", "Orders and coupons", "versionId", 7)));
    /** The stand-in's own service settings: price alerts run (priceSubscriptions); no relieved recycling and no credit recycling. */
    public boolean priceAlertsOn = true;
    public boolean relievedRecycleEnabled = false;
    public boolean creditRecycleEnabled = false;
    /** The mini programs pages are shared to, by environment name; made-up ids. */
    public final List<Map<String, Object>> miniPrograms = new ArrayList<>(Arrays.asList(
            map("name", "release", "appId", "wx-standin-release"), map("name", "test", "appId", "wx-standin-test")));
    /** Packages of rival apps the app reports when installed; made-up names. */
    public final List<String> competitorPackages = new ArrayList<>(Arrays.asList("com.example.rival.recycle", "com.example.rival.trade"));

    private int nextId = 1000;

    Store() {
        String[][] citySeed = {{"101", "Northport", "N"}, {"102", "Lakeside", "L"}, {"103", "Eastfield", "E"}};
        for (String[] city : citySeed) {
            cities.add(map("id", Integer.parseInt(city[0]), "name", city[1], "letter", city[2], "sortLetters", city[2], "character", city[2], "hot", cities.isEmpty(), "lat", 30.0 + cities.size(), "lng", 120.0 + cities.size()));
        }
        String[][] categorySeed = {{"1", "Phones"}, {"2", "Tablets"}, {"3", "Laptops"}};
        for (String[] category : categorySeed) {
            categories.add(map("id", Integer.parseInt(category[0]), "name", category[1], "hasSubCategory", false, "support", true));
        }
        Object[][] brandSeed = {{11, "Orchard", 1}, {12, "Nimbus", 1}, {21, "Orchard", 2}, {31, "Keystone", 3}};
        for (Object[] brand : brandSeed) {
            brands.add(map("id", brand[0], "name", brand[1], "categoryId", brand[2], "image", "", "imgUrl", "", "initial", ((String) brand[1]).substring(0, 1)));
        }
        Object[][] productSeed = {{501, "Orchard One", 11, 1, 2400}, {502, "Orchard One Max", 11, 1, 3100},
                {503, "Nimbus S", 12, 1, 1500}, {601, "Orchard Slate", 21, 2, 1800}, {701, "Keystone Book 13", 31, 3, 2600}};
        for (Object[] product : productSeed) {
            products.add(map("id", product[0], "name", product[1], "brandId", product[2], "categoryId", product[3], "basePrice", product[4], "image", ""));
        }
        Object[][][] groupSeed = {
                {{"Storage"}, {9001, "128GB", 0}, {9002, "256GB", -200}, {9003, "64GB", 300}},
                {{"Condition"}, {9011, "Like new", 0}, {9012, "Light wear", 250}, {9013, "Heavy wear", 700}},
                {{"Screen"}, {9021, "Works", 0}, {9022, "Cracked", 600}},
        };
        int groupId = 80;
        for (Object[][] group : groupSeed) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (int i = 1; i < group.length; i++) {
                values.add(map("id", group[i][0], "name", group[i][1], "deduction", group[i][2]));
            }
            propertyGroups.add(map("id", groupId++, "name", group[0][0], "values", values));
        }
        Object[][] checkSeed = {{"Touch", "屏幕触摸.touch", 300}, {"Rear camera", "后置摄像头.back", 200}, {"Front camera", "前置摄像头.front", 100},
                {"Calls", "通话功能.call", 300}, {"Proximity sensor", "距离传感器.proximity", 50}, {"Charging", "充电检测.charge", 150},
                {"Wi-Fi", "无线功能.wifi", 100}, {"Microphone and speaker", "麦克风和喇叭.audio", 150}};
        int valueId = 9031;
        for (Object[] check : checkSeed) {
            checkGroups.add(map("id", groupId++, "name", check[0], "appNameCodes", Arrays.asList(check[1]),
                    "values", Arrays.asList(map("id", valueId++, "name", "Works", "deduction", 0), map("id", valueId++, "name", "Faulty", "deduction", check[2]))));
        }
        // Shop and store types: 1 a full store that also repairs (and answers questions online), 2 a recycling counter; each shop lists the services it offers.
        Object[][] shopSeed = {{301, "Harbour Street Store", 101, "12 Harbour Street", 1011, "Harbour district", 0.01, 1, Arrays.asList(1, 2)},
                {302, "Market Square Store", 101, "3 Market Square", 1012, "Old town", 0.04, 2, Arrays.asList(2)},
                {303, "Lakeside Mall Store", 102, "Lakeside Mall, level 2", 1021, "Mall quarter", 0.02, 1, Arrays.asList(1, 2)}};
        for (Object[] shop : shopSeed) {
            Map<String, Object> city = find(cities, "id", shop[2]);
            shops.add(map("id", shop[0], "name", shop[1], "cityId", shop[2], "address", shop[3], "regionId", shop[4], "regionName", shop[5],
                    "latitude", (Double) city.get("lat") + (Double) shop[6], "longitude", (Double) city.get("lng") + (Double) shop[6],
                    "mobile", "400-000-0" + shop[0], "imgUrl", "", "storeType", shop[7], "shopType", shop[7], "shopServiceConfigIds", shop[8],
                    "onlineConsultation", Integer.valueOf(1).equals(shop[7]), "theSameTime", true, "businessTime", "09:00-21:00", "normalBusinessStartTime", "09:00", "normalBusinessEndTime", "21:00",
                    "weekendBusinessStartTime", "09:00", "weekendBusinessEndTime", "21:00"));
        }
        // Parcel lockers: two a few hundred metres from each city's centre.
        for (Map<String, Object> city : cities) {
            for (int i = 1; i <= 2; i++) {
                cabinets.add(map("name", city.get("name") + " Locker " + i, "address", i + " Station Road, " + city.get("name"),
                        "lat", (Double) city.get("lat") + 0.004 * i, "lng", (Double) city.get("lng") + 0.003 * i));
            }
        }
        shopServices.put(1, map("title", "Repair", "subTitle", "Screens and batteries while you wait", "description", "Repairs while you wait", "sort", 1, "mainService", true, "newType", 1));
        shopServices.put(2, map("title", "Recycling", "subTitle", "Sell your old device on the spot", "description", "Paid on the spot", "sort", 2, "mainService", true));
        Object[][] malfunctionSeed = {{1, "Screen", 11, "Cracked glass", 399.0}, {1, "Screen", 12, "Display fault", 599.0},
                {2, "Battery", 21, "Drains fast", 199.0}, {3, "Camera", 31, "Blurred photos", 259.0}};
        for (Object[] malfunction : malfunctionSeed) {
            malfunctions.add(map("topId", malfunction[0], "topName", malfunction[1], "malfunctionId", malfunction[2], "id", malfunction[2],
                    "name", malfunction[3], "price", malfunction[4], "solution", "Replace part", "solutionId", malfunction[2]));
        }
        exchangeCodes.put("WELCOME10", map("title", "Welcome coupon", "amount", 10, "minPriceLimit", 100));
        exchangeCodes.put("SPRING30", map("title", "Spring coupon", "amount", 30, "minPriceLimit", 1000));
    }

    /** One account, made on first login with a phone number. */
    public static final class User {
        public final int id;
        public String mobile;
        public final String token;
        public int balance = 0;
        public final List<Map<String, Object>> walletRecords = new ArrayList<>();
        public final List<String> cart = new ArrayList<>();
        public final List<Map<String, Object>> coupons = new ArrayList<>();
        public final List<String> usedExchangeCodes = new ArrayList<>();
        public String password;
        public String payPassword;
        public String realName;
        public String identityNo;
        public Map<String, Object> bankCard;
        /** Amounts held back from the balance, each with its order: orderNo, productName, amount, createTime. */
        public final List<Map<String, Object>> lockRecords = new ArrayList<>();
        public Map<String, Object> memberOrder;
        /** The addresses last used, one per recycle way: expressAddress, onDoorAddress, shopAddress. */
        public final Map<String, Object> commonAddress = new LinkedHashMap<>();

        User(int id, String mobile, String token) {
            this.id = id;
            this.mobile = mobile;
            this.token = token;
        }
    }

    public synchronized int nextId() {
        return nextId++;
    }

    /** Sends (stores) a fresh six-digit code for the number and returns it. */
    public String sendSmsCode(String mobile) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /**
     * Checks and uses up a code sent to any number; used where the number travels encrypted or
     * is the logged-in user's own.
     */
    public boolean checkAnySmsCode(String code) {
        for (Map.Entry<String, String> sent : smsCodes.entrySet()) {
            if (sent.getValue().equals(code)) {
                smsCodes.remove(sent.getKey());
                return true;
            }
        }
        return false;
    }

    /** Checks and uses up the code last sent to the number. */
    public boolean checkSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    public User login(String mobile) {
        User user = usersByMobile.get(mobile);
        if (user == null) {
            int id = nextId();
            user = new User(id, mobile, "token-" + id + "-" + Integer.toHexString(ThreadLocalRandom.current().nextInt()));
            usersByMobile.put(mobile, user);
        }
        usersByToken.put(user.token, user);
        return user;
    }

    public Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (value == null || String.valueOf(row.get(key)).equals(String.valueOf(value))) found.add(row);
        }
        return found;
    }

    /** The property groups, then the self-check's: every property a quote can take a value of. */
    public List<Map<String, Object>> allGroups() {
        List<Map<String, Object>> groups = new ArrayList<>(propertyGroups);
        groups.addAll(checkGroups);
        return groups;
    }

    /**
     * Prices a model from the chosen property values (the self-check's among them): the base price
     * less each value's deduction, never below a tenth of the base price.
     */
    public int quote(Map<String, Object> product, List<Integer> valueIds) {
        int base = (Integer) product.get("basePrice");
        int price = base;
        for (Map<String, Object> group : allGroups()) {
            for (Object value : (List<?>) group.get("values")) {
                Map<?, ?> row = (Map<?, ?>) value;
                if (valueIds.contains((Integer) row.get("id"))) price -= (Integer) row.get("deduction");
            }
        }
        return Math.max(price, base / 10);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
