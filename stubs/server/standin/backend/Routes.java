// Stand-in backend routes: the table of endpoints the app's jobs call and one handler per endpoint group, each computing its answer from the request and the in-memory store.
package standin.backend;

import standin.backend.StandInServer.Request;
import standin.backend.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.backend.Store.map;

/**
 * Every answer has the gateway's envelope: {@code code} ("200" success), {@code resultMessage} and
 * {@code message}, {@code data}, and {@code totalCount} for lists. A call that needs a login and
 * carries no known Ahs-Token is answered with code "1010".
 */
final class Routes {

    interface Handler {
        Object handle(Store store, Request request);
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method)) return false;
            String[] parts = request.path.split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) request.pathVariables.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
            }
            return true;
        }
    }

    static final List<Route> TABLE = Arrays.asList(
            // account and session
            new Route("POST", "auth/login-by-telecoms-v2", Routes::account),
            new Route("POST", "auth/login-by-captcha-v2", Routes::account),
            new Route("POST", "auth/login-v2", Routes::account),
            new Route("POST", "auth/sync-login-state", Routes::account),
            new Route("GET", "auth/current-user-v3", Routes::account),
            new Route("GET", "user/getloginuser", Routes::account),
            new Route("POST", "auth/logout", Routes::account),
            new Route("GET", "auth/ticket", Routes::account),
            new Route("GET", "user/details-v3", Routes::account),
            // captchas, regions, banks
            new Route("POST", "common/sms-captcha-v2", Routes::common),
            new Route("GET", "common/imageCaptcha", Routes::common),
            new Route("GET", "common/getimagecaptcha", Routes::common),
            new Route("GET", "common/bank/all", Routes::common),
            new Route("POST", "regions/cities", Routes::common),
            new Route("GET", "common/getallcities", Routes::common),
            new Route("GET", "regions/locate-city-v3", Routes::common),
            // app start and home
            new Route("GET", "config/navbar", Routes::home),
            new Route("GET", "config/commonConfig", Routes::home),
            new Route("GET", "config/module-config", Routes::home),
            new Route("POST", "config/recycle-order/flow-chart", Routes::home),
            new Route("GET", "home/config-v4", Routes::home),
            new Route("GET", "home/announcement", Routes::home),
            new Route("GET", "home/float-prompt", Routes::home),
            new Route("GET", "home/appointment-v2", Routes::home),
            new Route("GET", "home/processing-orders-v2", Routes::home),
            new Route("GET", "home/my-product-v4", Routes::home),
            new Route("GET", "search/placeholder", Routes::home),
            new Route("POST", "home/huawei-decode", Routes::home),
            new Route("POST", "garage-versional/sniffer", Routes::home),
            new Route("GET", "common/local-machine", Routes::home),
            new Route("GET", "banners", Routes::home),
            new Route("GET", "recycle-products/promotions", Routes::home),
            // catalogue
            new Route("GET", "categories", Routes::catalogue),
            new Route("GET", "categories/{categoryId}/category-brands", Routes::catalogue),
            new Route("GET", "recycle-products/brand/serials", Routes::catalogue),
            new Route("POST", "recycle-products/search", Routes::catalogue),
            new Route("GET", "recycle-products/hot", Routes::catalogue),
            new Route("GET", "recycle-products/inquiry-detail/{productId}", Routes::catalogue),
            new Route("GET", "product/getpricepropertyinfo", Routes::catalogue),
            // quotes
            new Route("POST", "inquiry/create-v2", Routes::inquiry),
            new Route("POST", "inquiry/environmental-v2", Routes::inquiry),
            new Route("POST", "product/inquiry", Routes::inquiry),
            new Route("GET", "inquiries/{inquiryKey}", Routes::inquiry),
            // cart
            new Route("GET", "cart-v2/count", Routes::cart),
            new Route("GET", "cart/count", Routes::cart),
            new Route("GET", "cart-v2/all", Routes::cart),
            new Route("POST", "cart-v2/add", Routes::cart),
            new Route("POST", "cart/add", Routes::cart),
            new Route("POST", "cart-v2/delete", Routes::cart),
            new Route("GET", "cart-v2/is-in-cart", Routes::cart),
            // orders
            new Route("POST", "recycle-order/create-v3", Routes::order),
            new Route("POST", "recycle-order/create-cart-order-v2", Routes::order),
            new Route("POST", "order/submitorder", Routes::order),
            new Route("GET", "order/getorderlist", Routes::order),
            new Route("GET", "order/getorderdetail", Routes::order),
            new Route("GET", "recycle-order/order-success-info", Routes::order),
            new Route("GET", "order/getcancelreasons", Routes::order),
            new Route("POST", "order/cancelorder", Routes::order),
            new Route("POST", "order/confirmdeal", Routes::order),
            new Route("POST", "orders/getAppointTime", Routes::order),
            // coupons
            new Route("GET", "user/getcouponlist", Routes::coupon),
            new Route("POST", "user/exchangecoupon", Routes::coupon),
            new Route("POST", "coupons", Routes::coupon),
            // wallet
            new Route("GET", "wallet", Routes::wallet),
            new Route("GET", "wallet/record/list", Routes::wallet),
            new Route("POST", "wallet/withdraw-v2", Routes::wallet),
            // shops
            new Route("GET", "shops/shop-list-v4", Routes::shop),
            new Route("GET", "shops/shop-detail-v2/{shopId}", Routes::shop),
            // map service
            new Route("GET", "place/v2/search", Routes::place),
            new Route("GET", "place/v2/suggestion", Routes::place),
            new Route("GET", "geocoder/v2/", Routes::place));

    private Routes() {
    }

    static Map<String, Object> success(Object data) {
        return map("code", "200", "resultMessage", "success", "message", "success", "data", data);
    }

    static Map<String, Object> list(List<?> data) {
        Map<String, Object> answer = success(data);
        answer.put("totalCount", data.size());
        return answer;
    }

    static Map<String, Object> failure(String code, String message) {
        return map("code", code, "resultMessage", message, "message", message);
    }

    static Map<String, Object> notLoggedIn() {
        return failure("1010", "please log in");
    }

    private static User user(Store store, Request request) {
        return request.token == null ? null : store.usersByToken.get(request.token);
    }

    private static int cityId(Store store, Request request) {
        return request.intParam("cityId", (Integer) store.cities.get(0).get("id"));
    }

    // ─── account and session ───────────────────────────────────────────

    static Object account(Store store, Request request) {
        User user = user(store, request);
        switch (request.path) {
            case "auth/login-by-telecoms-v2":
                // The carrier's one-key token stands for the number it was issued to.
                String token = request.param("token");
                if (token == null || token.isEmpty()) return failure("1021", "carrier login failed");
                return success(map("ahsToken", store.login(token.replaceAll("\\D", "").isEmpty() ? "13800000000" : token.replaceAll("\\D", "")).token));
            case "auth/login-by-captcha-v2":
                String mobile = request.param("mobile");
                if (!store.checkSmsCode(mobile, request.param("smsCaptcha"))) return failure("1002", "wrong SMS code");
                return success(map("ahsToken", store.login(mobile).token));
            case "auth/login-v2":
                User known = store.usersByMobile.get(request.param("mobile"));
                if (known == null || request.param("password") == null) return failure("1015", "wrong account or password");
                return success(map("ahsToken", known.token));
            case "auth/sync-login-state":
                return user == null ? notLoggedIn() : success(map("ahsToken", user.token));
            case "auth/logout":
                if (user != null) store.usersByToken.remove(user.token);
                return success(null);
            default:
                if (user == null) return notLoggedIn();
                if (request.path.equals("auth/ticket")) return success(UUID.nameUUIDFromBytes(user.token.getBytes()).toString());
                return success(map("id", user.id, "userId", user.id, "mobile", mask(user.mobile), "nickName", "User " + user.id,
                        "balance", user.balance, "couponCount", user.coupons.size(), "cartCount", user.cart.size(),
                        "orderCount", store.filter(store.orders, "userId", user.id).size()));
        }
    }

    private static String mask(String mobile) {
        return mobile.length() < 8 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ─── captchas, regions, banks ─────────────────────────────────────

    static Object common(Store store, Request request) {
        switch (request.path) {
            case "common/sms-captcha-v2":
                String mobile = request.param("mobile") != null ? request.param("mobile") : request.param("apor");
                if (mobile == null || mobile.isEmpty()) return failure("1001", "mobile number missing");
                store.sendSmsCode(mobile);
                return success(map("sendedCount", 1, "dailyLimit", 10));
            case "common/imageCaptcha":
            case "common/getimagecaptcha":
                return success(map("url", "data:image/png;base64,", "code", null));
            case "common/bank/all":
                return list(Arrays.asList(map("id", 1, "name", "Harbour Bank"), map("id", 2, "name", "Lakeside Savings")));
            case "regions/locate-city-v3":
                Map<String, Object> city = store.cities.get(0);
                return success(map("cityId", city.get("id"), "cityName", city.get("name"), "id", city.get("id"), "name", city.get("name")));
            default:
                return list(store.cities);
        }
    }

    // ─── app start and home ───────────────────────────────────────────

    static Object home(Store store, Request request) {
        User user = user(store, request);
        switch (request.path) {
            case "config/navbar":
                List<Map<String, Object>> tabs = new ArrayList<>();
                for (int type = 0; type < 5; type++) tabs.add(map("type", type, "activeImage", "", "defaultImage", ""));
                return list(tabs);
            case "config/commonConfig":
                return success(map("protocolVersion", map("version", 1), "orderCommitSuccessNotice", map("desc", "")));
            case "config/module-config":
            case "config/recycle-order/flow-chart":
            case "home/announcement":
            case "home/float-prompt":
                return success(map());
            case "home/config-v4":
                List<Map<String, Object>> categories = new ArrayList<>();
                for (Map<String, Object> category : store.categories) categories.add(map("id", category.get("id"), "name", category.get("name"), "title", category.get("name")));
                return success(map("bannerConfig", new ArrayList<>(), "businessConfig", new ArrayList<>(), "categoryConfig", categories, "campaignConfig", new ArrayList<>()));
            case "home/appointment-v2":
            case "home/processing-orders-v2":
                List<Map<String, Object>> ongoing = new ArrayList<>();
                if (user != null) for (Map<String, Object> order : store.filter(store.orders, "userId", user.id)) if ((Integer) order.get("status") == 1) ongoing.add(order);
                return success(map("orders", ongoing, "count", ongoing.size()));
            case "search/placeholder":
                return success("Search " + store.products.get(0).get("name"));
            case "home/huawei-decode":
                return success(map("channelId", request.param("trackId")));
            case "garage-versional/sniffer":
                // The stand-in always holds the version the app reports, so no update is offered.
                return success(map("hasNewVersion", false, "needUpdate", false, "version", request.param("version")));
            case "home/my-product-v4":
            case "common/local-machine":
                Map<String, Object> product = null;
                for (Map<String, Object> row : store.products) if (String.valueOf(request.param("model")).contains((String) row.get("name"))) product = row;
                return product == null ? failure("1013", "model not in catalogue") : success(productView(store, product));
            default:
                return list(new ArrayList<>());
        }
    }

    // ─── catalogue ─────────────────────────────────────────────────────

    static Object catalogue(Store store, Request request) {
        switch (request.path.startsWith("categories/") ? "category-brands" : request.path.startsWith("recycle-products/inquiry-detail/") ? "inquiry-detail" : request.path) {
            case "categories":
                return list(store.categories);
            case "category-brands":
                List<Map<String, Object>> brands = store.filter(store.brands, "categoryId", request.param("categoryId"));
                return success(map("brands", brands, "hotBrands", brands.subList(0, Math.min(1, brands.size()))));
            case "recycle-products/brand/serials":
                return list(productsOf(store, store.filter(store.filter(store.products, "brandId", request.param("brandId")), "categoryId", request.param("categoryId"))));
            case "recycle-products/search":
                String keyword = String.valueOf(request.param("keyword")).toLowerCase();
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> product : store.products) if (((String) product.get("name")).toLowerCase().contains(keyword)) found.add(productView(store, product));
                Map<String, Object> answer = list(found);
                answer.put("data", map("products", found, "totalCount", found.size()));
                answer.put("products", found);
                return answer;
            case "recycle-products/hot":
                return list(productsOf(store, store.filter(store.products, "categoryId", request.param("categoryId"))));
            default:
                String productId = request.param("productId");
                Map<String, Object> product = store.find(store.products, "id", productId);
                if (product == null) return failure("1013", "no such model");
                List<Map<String, Object>> names = new ArrayList<>();
                int type = 1;
                for (Map<String, Object> group : store.propertyGroups) {
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (Object value : (List<?>) group.get("values")) {
                        Map<?, ?> row = (Map<?, ?>) value;
                        items.add(map("id", row.get("id"), "name", row.get("name"), "value", row.get("name")));
                    }
                    names.add(map("id", group.get("id"), "name", group.get("name"), "type", type, "weight", names.size(), "items", items, "values", items));
                    type = 3;
                }
                return success(map("product", productView(store, product), "propertyNames", names, "skus", new ArrayList<>()));
        }
    }

    private static List<Map<String, Object>> productsOf(Store store, List<Map<String, Object>> products) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Map<String, Object> product : products) views.add(productView(store, product));
        return views;
    }

    private static Map<String, Object> productView(Store store, Map<String, Object> product) {
        Map<String, Object> brand = store.find(store.brands, "id", product.get("brandId"));
        return map("id", product.get("id"), "productId", product.get("id"), "name", product.get("name"), "productName", product.get("name"),
                "brandId", product.get("brandId"), "brandName", brand.get("name"), "categoryId", product.get("categoryId"),
                "imgUrl", "", "image", "", "maxPrice", product.get("basePrice"), "price", product.get("basePrice"));
    }

    // ─── quotes ────────────────────────────────────────────────────────

    static Object inquiry(Store store, Request request) {
        if (request.method.equals("GET")) {
            Map<String, Object> inquiry = store.inquiries.get(request.param("inquiryKey"));
            return inquiry == null ? failure("1013", "no such inquiry") : success(inquiry);
        }
        Map<String, Object> product = store.find(store.products, "id", request.param("productId"));
        if (product == null) return failure("1013", "no such model");
        List<Integer> valueIds = new ArrayList<>();
        for (String id : request.params(request.path.equals("product/inquiry") ? "priceUnits" : "ppvIds")) valueIds.add((int) Double.parseDouble(id));
        int price = request.path.equals("inquiry/environmental-v2") ? 0 : store.quote(product, valueIds);
        String key = "INQ" + store.nextId();
        Map<String, Object> inquiry = map("inquiryKey", key, "price", price, "inquiryValueIds", valueIds, "brandName",
                productView(store, product).get("brandName"), "product", productView(store, product), "overDue", false,
                "environmentalRecycling", price == 0, "protectPriceTime", 7, "weekReduction", 0, "canJoinWasteExchange", false);
        store.inquiries.put(key, inquiry);
        return success(inquiry);
    }

    // ─── cart ──────────────────────────────────────────────────────────

    static Object cart(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return request.path.endsWith("count") ? success(0) : notLoggedIn();
        String inquiryKey = request.param("inquiryKey");
        switch (request.path) {
            case "cart-v2/count":
            case "cart/count":
                return success(user.cart.size());
            case "cart-v2/add":
            case "cart/add":
                if (!store.inquiries.containsKey(inquiryKey)) return failure("1013", "no such inquiry");
                if (!user.cart.contains(inquiryKey)) user.cart.add(inquiryKey);
                return success(true);
            case "cart-v2/delete":
                List<String> keys = request.params("inquiryKeys");
                if (inquiryKey != null) keys.add(inquiryKey);
                for (String id : request.params("ids")) {
                    int index = (int) Double.parseDouble(id);
                    if (index >= 0 && index < user.cart.size()) keys.add(user.cart.get(index));
                }
                user.cart.removeAll(keys);
                return success(true);
            case "cart-v2/is-in-cart":
                return success(user.cart.contains(inquiryKey));
            default:
                List<Map<String, Object>> items = new ArrayList<>();
                for (String key : user.cart) {
                    Map<String, Object> inquiry = store.inquiries.get(key);
                    Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
                    items.add(map("id", items.size(), "inquiryKey", key, "inquiryPrice", inquiry.get("price"), "categoryId", product.get("categoryId"),
                            "productId", product.get("id"), "productImage", "", "productName", product.get("name"), "isExpired", false, "isPpvIdsInvalid", false));
                }
                return list(items);
        }
    }

    // ─── orders ────────────────────────────────────────────────────────

    private static final List<Map<String, Object>> CANCEL_REASONS = Arrays.asList(
            map("id", 1, "reason", "Price too low", "name", "Price too low"),
            map("id", 2, "reason", "Sold elsewhere", "name", "Sold elsewhere"),
            map("id", 3, "reason", "Changed my mind", "name", "Changed my mind"));

    static Object order(Store store, Request request) {
        if (request.path.equals("order/getcancelreasons")) return list(CANCEL_REASONS);
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        Map<String, Object> order = store.find(store.orders, "orderNo", request.param("orderNo"));
        switch (request.path) {
            case "recycle-order/create-v3":
            case "recycle-order/create-cart-order-v2":
            case "order/submitorder":
                List<String> keys = request.params("inquiryKeys");
                if (keys.isEmpty() && request.param("inquiryKey") != null) keys.add(request.param("inquiryKey"));
                if (keys.isEmpty() && request.path.equals("recycle-order/create-cart-order-v2")) keys.addAll(user.cart);
                int total = 0;
                List<Object> products = new ArrayList<>();
                for (String key : keys) {
                    Map<String, Object> inquiry = store.inquiries.get(key);
                    if (inquiry == null) return failure("1013", "no such inquiry: " + key);
                    total += (Integer) inquiry.get("price");
                    products.add(inquiry.get("product"));
                }
                if (keys.isEmpty()) return failure("1013", "no inquiry to order");
                String orderNo = "R" + store.nextId();
                Map<String, Object> created = map("orderNo", orderNo, "userId", user.id, "inquiryKeys", keys, "products", products,
                        "amount", total, "price", total, "status", 1, "statusText", "Placed", "pickupType", request.intParam("pickupType", 1),
                        "createDt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                store.orders.add(created);
                user.cart.removeAll(keys);
                return success(map("recycleOrderNo", orderNo, "orderNo", orderNo, "orderNos", Arrays.asList(orderNo), "createResultCode", 0, "errMsg", "",
                        "invalidItemList", new ArrayList<>()));
            case "order/getorderlist":
                List<Map<String, Object>> mine = new ArrayList<>(store.filter(store.orders, "userId", user.id));
                int pageSize = request.intParam("pageSize", 10);
                int from = Math.min(mine.size(), (request.intParam("pageIndex", 1) - 1) * pageSize);
                Map<String, Object> page = list(mine.subList(Math.max(from, 0), Math.min(mine.size(), Math.max(from, 0) + pageSize)));
                page.put("totalCount", mine.size());
                return page;
            case "order/cancelorder":
                if (order == null || !order.get("userId").equals(user.id)) return failure("1013", "no such order");
                if ((Integer) order.get("status") != 1) return failure("1040", "this order can no longer be cancelled");
                order.put("status", 4);
                order.put("statusText", "Cancelled");
                order.put("cancelReasonId", request.intParam("reasonId", 0));
                return success(true);
            case "order/confirmdeal":
                if (order == null || !order.get("userId").equals(user.id)) return failure("1013", "no such order");
                order.put("status", 3);
                order.put("statusText", "Completed");
                user.balance += (Integer) order.get("amount");
                user.walletRecords.add(map("title", "Order " + order.get("orderNo"), "amount", order.get("amount"), "type", 1));
                return success(true);
            case "orders/getAppointTime":
                List<Map<String, Object>> days = new ArrayList<>();
                for (int day = 1; day <= 3; day++) days.add(map("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + day * 86400000L)),
                        "times", Arrays.asList("09:00-12:00", "13:00-18:00")));
                return success(map("appointDates", days));
            default:
                return order == null || !order.get("userId").equals(user.id) ? failure("1013", "no such order") : success(order);
        }
    }

    // ─── coupons ───────────────────────────────────────────────────────

    static Object coupon(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        switch (request.path) {
            case "user/exchangecoupon":
                String code = String.valueOf(request.param("code")).trim().toUpperCase();
                Map<String, Object> template = store.exchangeCodes.get(code);
                if (template == null) return failure("1020", "unknown exchange code");
                if (user.usedExchangeCodes.contains(code)) return failure("1021", "code already used");
                user.usedExchangeCodes.add(code);
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> coupon = map("id", store.nextId(), "couponCode", code + "-" + user.id, "status", 1, "startTime", now,
                        "endTime", now + 30 * 86400, "title", template.get("title"), "amount", template.get("amount"),
                        "minPriceLimit", template.get("minPriceLimit"), "description", "Orders from " + template.get("minPriceLimit"));
                user.coupons.add(coupon);
                return success(coupon);
            case "coupons":
                List<Map<String, Object>> usable = new ArrayList<>();
                int price = 0;
                for (String key : request.params("inquiryKeys")) if (store.inquiries.containsKey(key)) price += (Integer) store.inquiries.get(key).get("price");
                for (Map<String, Object> coupon1 : user.coupons) if ((Integer) coupon1.get("status") == 1 && price >= (Integer) coupon1.get("minPriceLimit")) usable.add(coupon1);
                return success(map("appCoupons", usable, "coupons", usable));
            default:
                List<String> statuses = request.params("status");
                List<Map<String, Object>> matching = new ArrayList<>();
                for (Map<String, Object> coupon2 : user.coupons) if (statuses.isEmpty() || statuses.contains(String.valueOf(coupon2.get("status")))) matching.add(coupon2);
                return list(matching);
        }
    }

    // ─── wallet ────────────────────────────────────────────────────────

    static Object wallet(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        switch (request.path) {
            case "wallet/withdraw-v2":
                int amount = request.intParam("amount", 0);
                if (amount <= 0) return failure("1030", "amount must be positive");
                if (amount > user.balance) return failure("1031", "balance too low");
                user.balance -= amount;
                user.walletRecords.add(map("title", "Withdrawal", "amount", -amount, "type", 2));
                return success(map("recycleOrderNo", null, "canComment", false, "sendCoupon", false, "timeLeftCount", 0));
            case "wallet/record/list":
                return list(user.walletRecords);
            default:
                return success(map("chargeAmount", 0.0, "remainAmount", (double) user.balance, "lockAmount", 0.0));
        }
    }

    // ─── shops ─────────────────────────────────────────────────────────

    static Object shop(Store store, Request request) {
        if (request.path.startsWith("shops/shop-detail-v2/")) {
            Map<String, Object> shop = store.find(store.shops, "id", request.param("shopId"));
            return shop == null ? failure("1013", "no such shop") : success(shop);
        }
        List<Map<String, Object>> shops = store.filter(store.shops, "cityId", cityId(store, request));
        return success(map("shops", shops, "shopList", shops, "totalCount", shops.size()));
    }

    // ─── map service (status 0 is success, as the map callers expect) ───

    static Object place(Store store, Request request) {
        if (request.path.startsWith("geocoder")) {
            Map<String, Object> city = request.param("address") != null ? store.find(store.cities, "name", request.param("address")) : store.cities.get(0);
            if (city == null) return map("status", 1, "message", "address not found");
            return map("status", 0, "result", map("location", map("lat", city.get("lat"), "lng", city.get("lng")),
                    "formatted_address", city.get("name") + " city centre", "addressComponent", map("city", city.get("name"))));
        }
        String query = String.valueOf(request.param("query")).toLowerCase();
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> shop : store.shops) {
            if (((String) shop.get("name")).toLowerCase().contains(query) || ((String) shop.get("address")).toLowerCase().contains(query)) {
                results.add(map("name", shop.get("name"), "address", shop.get("address"), "location", map("lat", shop.get("lat"), "lng", shop.get("lng"))));
            }
        }
        return map("status", 0, "message", "ok", "result", results, "results", results);
    }
}
