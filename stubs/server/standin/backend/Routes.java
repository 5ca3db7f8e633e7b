// Stand-in backend routes: the table of endpoints the app's jobs call and one handler per endpoint group, each computing its answer from the request and the in-memory store.
package standin.backend;

import standin.backend.StandInServer.Request;
import standin.backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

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

    private static Route route(String methodAndPattern, Handler handler) {
        String[] parts = methodAndPattern.split(" ", 2);
        return new Route(parts[0], parts[1], handler);
    }

    static final List<Route> TABLE = Arrays.asList(
            // account and session
            route("POST auth/login-by-telecoms-v2", Routes::account),
            route("POST auth/login-by-captcha-v2", Routes::account),
            route("POST user/loginbycaptcha", Routes::account),
            route("POST auth/login-v2", Routes::account),
            route("POST user/loginbypwd", Routes::account),
            route("POST user/onekeylogin", Routes::account),
            route("POST auth/sync-login-state", Routes::account),
            route("POST auth/logout", Routes::account),
            route("GET auth/ticket", Routes::account),
            route("GET auth/current-user-v3", Routes::account),
            route("GET user/getloginuser", Routes::account),
            route("GET user/details-v3", Routes::account),
            // account settings, identity, bank card, member
            route("POST user/change/mobile-v2", Routes::profile),
            route("POST user/check/old/mobile", Routes::profile),
            route("POST user/check/login-pwd", Routes::profile),
            route("POST user/verifyloginpwd", Routes::profile),
            route("POST user/save/login-pwd", Routes::profile),
            route("POST user/setloginpwd", Routes::profile),
            route("POST user/reset/login-pwd", Routes::profile),
            route("POST user/check/identification-v2", Routes::profile),
            route("POST user/bind/bank-v2", Routes::profile),
            route("POST user/unbind/bank", Routes::profile),
            route("GET user/bind/bankcard/info-v2", Routes::profile),
            route("POST user/set/pay-pwd", Routes::profile),
            route("GET user/bind/wechat/info-v2", Routes::profile),
            route("GET member/info", Routes::profile),
            route("GET user/getlockinfo", Routes::profile),
            route("POST user/savecommonaddress", Routes::profile),
            route("GET user/getcommonaddress", Routes::profile),
            route("GET member/get-processing-order", Routes::member),
            route("GET member/trial", Routes::member),
            route("GET member/trial-for-quoted-price", Routes::member),
            route("POST coupons/sale/planV3", Routes::member),
            route("POST member/create-member-order", Routes::member),
            route("POST member/exchange-rights", Routes::member),
            route("POST orders/{orderNo}/pre-pay", Routes::member),
            route("POST orders/{orderNo}/get-pre-pay-result", Routes::member),
            route("GET member/pay-result/{orderNo}", Routes::member),
            // captchas, regions, banks
            route("POST common/sms-captcha-v2", Routes::common),
            route("POST common/sendsmscaptcha", Routes::common),
            route("POST common/checksmscaptcha", Routes::common),
            route("GET common/imageCaptcha", Routes::common),
            route("GET common/getimagecaptcha", Routes::common),
            route("GET common/bank/all", Routes::common),
            route("GET common/getbanks", Routes::common),
            route("POST regions/cities", Routes::common),
            route("GET common/getallcities", Routes::common),
            route("GET common/getregions", Routes::common),
            route("GET regions/locate-city-v3", Routes::common),
            // app start and home
            route("GET config/navbar", Routes::home),
            route("GET config/commonConfig", Routes::home),
            route("GET config/module-config", Routes::home),
            route("POST config/recycle-order/flow-chart", Routes::home),
            route("GET home/config-v4", Routes::home),
            route("POST home/sos-config", Routes::home),
            route("POST home/getsaleconfig", Routes::home),
            route("POST home/gethometabnav", Routes::home),
            route("GET home/getdialogshowstate", Routes::home),
            route("GET common/getconfig", Routes::home),
            route("GET home/announcement", Routes::home),
            route("GET home/float-prompt", Routes::home),
            route("GET home/appointment-v2", Routes::home),
            route("GET home/processing-orders-v2", Routes::home),
            route("GET home/my-product-v4", Routes::home),
            route("GET search/placeholder", Routes::home),
            route("POST home/huawei-decode", Routes::home),
            route("POST garage-versional/sniffer", Routes::home),
            route("GET common/getversion", Routes::home),
            route("GET common/getbanneractivity", Routes::home),
            route("GET home/gethomeinfo", Routes::home),
            route("GET common/getmetrolines", Routes::home),
            route("GET common/getoverlay", Routes::home),
            route("GET common/local-machine", Routes::home),
            route("GET my-product/all-inquiry-v2", Routes::machine),
            route("GET inquiry-history/find-one-detail-v2", Routes::machine),
            route("GET following/find-one-detail-v2", Routes::machine),
            route("GET my-product/local-machine/detail-v2", Routes::machine),
            route("POST my-product/my-machine-coupon-v2", Routes::machine),
            route("GET my-product/inquiry-recommend-v2", Routes::recommend),
            route("GET banners", Routes::home),
            route("GET amp/{id}", Routes::amp),
            route("GET recycle-products/promotions", Routes::home),
            route("GET activity/scene-message/{scene}", Routes::home),
            route("GET activity/getactivitylist", Routes::home),
            route("GET change-new-v2/index-config", Routes::home),
            route("GET change-new-v2/index-products", Routes::home),
            route("GET product/getsubscribeison", Routes::settings),
            route("GET user/checkcreditrecycle", Routes::settings),
            route("GET relieved-recycle/is-enabled", Routes::settings),
            route("GET common/getwxconfig", Routes::settings),
            route("GET common/getcompetitor", Routes::settings),
            // catalogue
            route("GET categories", Routes::catalogue),
            route("GET categories/{categoryId}/category-brands", Routes::catalogue),
            route("GET recycle-products/brand/serials", Routes::catalogue),
            route("POST recycle-products/search", Routes::catalogue),
            route("GET product/search", Routes::catalogue),
            route("GET recycle-products/hot", Routes::catalogue),
            route("GET product/gethotproduct", Routes::catalogue),
            route("GET product/getbrands", Routes::catalogue),
            route("GET product/getproductbanner", Routes::catalogue),
            route("GET product/getchildcategorywithbrands", Routes::catalogue),
            route("GET recycle-products/inquiry-detail/{productId}", Routes::catalogue),
            route("GET product/getpricepropertyinfo", Routes::catalogue),
            route("GET recycle-products/quick-inquiry/{productId}", Routes::catalogue),
            route("GET simple-inquiry/categories", Routes::catalogue),
            route("GET simple-inquiry/properties", Routes::catalogue),
            // quotes
            route("POST inquiry/create-v2", Routes::inquiry),
            route("POST inquiry/environmental-v2", Routes::inquiry),
            route("POST product/inquiry", Routes::inquiry),
            route("POST inquiry/reInquiry", Routes::inquiry),
            route("POST product/subscribeprice", Routes::priceAlert),
            route("GET product/getpricesubscribelist", Routes::priceAlert),
            route("POST product/cancelpricesubscribe", Routes::priceAlert),
            route("GET following/is-followed", Routes::priceAlert),
            route("POST following/add", Routes::priceAlert),
            route("POST following/delete", Routes::priceAlert),
            route("POST inquiries/quote-price", Routes::inquiry),
            route("POST simple-inquiry/get-sku", Routes::inquiry),
            route("GET simple-inquiry/detail", Routes::inquiry),
            route("POST simple-inquiry/appointment-v2", Routes::inquiry),
            route("GET inquiries/identify-ppv-id", Routes::inquiry),
            route("POST inquiries/save/chosen-ppv", Routes::inquiry),
            route("POST inquiries/recycle-modes-v2", Routes::inquiry),
            route("GET regions/recycle/{cityId}/pickup-types", Routes::inquiry),
            route("POST common/getrecommendrecycletype", Routes::inquiry),
            route("GET inquiries/{inquiryKey}", Routes::inquiry),
            // cart
            route("GET cart-v2/count", Routes::cart),
            route("GET cart/count", Routes::cart),
            route("GET cart-v2/all", Routes::cart),
            route("GET cart/getcartitems", Routes::cart),
            route("POST cart-v2/add", Routes::cart),
            route("POST cart/add", Routes::cart),
            route("POST cart-v2/delete", Routes::cart),
            route("POST cart/remove", Routes::cart),
            route("POST cart-v2/update-inquiry", Routes::cart),
            route("GET cart-v2/is-in-cart", Routes::cart),
            route("GET cart-v2/each-best-coupon", Routes::cart),
            route("GET activity/gradient-increase-sniff", Routes::gradient),
            route("POST activity/gradient-increase-matched", Routes::gradient),
            // orders
            route("POST recycle-order/create-v3", Routes::order),
            route("POST recycle-order/create-cart-order-v2", Routes::order),
            route("POST recycle-order/create-quick-order-v2", Routes::order),
            route("POST order/submitorder", Routes::order),
            route("GET order/getsubmitorderinfo", Routes::order),
            route("POST order/getcreateorderstatus", Routes::order),
            route("GET user/getriskinfo", Routes::order),
            route("GET order/getorderlist", Routes::order),
            route("GET order/getorderdetail", Routes::order),
            route("GET recycle-order/order-success-info", Routes::order),
            route("GET recycle-order/get-order-list-by-product-id", Routes::order),
            route("GET order/getcancelreasons", Routes::order),
            route("POST order/cancelorder", Routes::order),
            route("POST order/confirmdeal", Routes::order),
            route("POST order/confirmreturngoods", Routes::order),
            route("POST order/remindorder", Routes::order),
            route("POST order/orderprompt", Routes::order),
            route("POST order/deliver", Routes::order),
            route("GET order/getexpressinfo", Routes::order),
            route("GET order/getexpressaddress", Routes::order),
            route("GET order/getcheckreport", Routes::order),
            route("POST orders/getAppointTime", Routes::order),
            route("POST orders/on-door-appoint-time-interval", Routes::order),
            route("GET order/getexpressdates", Routes::order),
            route("GET order/getorderexpressdates", Routes::order),
            route("GET common/getpickupdates", Routes::order),
            route("GET order/getexpresspickupinfo", Routes::order),
            route("POST order/appointsfexpress", Routes::order),
            route("POST order/modifysfexpress", Routes::order),
            route("POST order/addpasswordremark", Routes::order),
            route("GET order/getapplyreturninfo", Routes::order),
            route("POST order/applyreturn", Routes::order),
            route("GET order/getreturndetail", Routes::order),
            route("GET order/getexpresscabinetinfo", Routes::order),
            // parcel lockers
            route("GET common/getexpresscabinets", Routes::cabinet),
            // search history, the phone's own model, shop booking
            route("GET product/getinquiryrecords", Routes::recycle),
            route("GET product/getproduct", Routes::recycle),
            route("GET common/getproductself", Routes::recycle),
            route("GET common/getshopdates", Routes::recycle),
            route("POST order/createshoporder", Routes::recycle),
            route("POST order/cancelshoporder", Routes::recycle),
            // coupons and promotions
            route("GET user/getcouponlist", Routes::coupon),
            route("POST user/exchangecoupon", Routes::coupon),
            route("POST coupons", Routes::coupon),
            route("POST promotions/apply-package", Routes::coupon),
            route("POST promotions/apply-package-list", Routes::coupon),
            route("POST promotions/trade-promotion-info-v2", Routes::coupon),
            route("POST promotions/trade-promotion-info/receive-v2", Routes::coupon),
            route("GET promotions/promotion-center/wait-receive-coupon-num-v2", Routes::coupon),
            route("POST user/redeempromotionpackage", Routes::coupon),
            route("GET user/getavailablepromotionpackages", Routes::promotion),
            route("GET user/getinquirypromotion", Routes::promotion),
            // wallet
            route("GET wallet", Routes::wallet),
            route("GET user/getwalletinfo", Routes::wallet),
            route("GET wallet/record/list", Routes::wallet),
            route("POST wallet/withdraw-v2", Routes::wallet),
            // shops
            route("GET shops/shop-list-v4", Routes::shop),
            route("GET common/getregionshops", Routes::shop),
            route("GET common/getregionmtapoints", Routes::shop),
            route("GET common/getnearestshop", Routes::shop),
            route("GET shops/shop-detail-v2/{shopId}", Routes::shop),
            route("GET shops/shop-exist", Routes::shop),
            route("GET shops/shop-gift", Routes::shop),
            route("GET recycle-order/user-gift", Routes::shop),
            route("POST shops/user-gift/receive", Routes::shop),
            route("GET regions/{cityId}/children", Routes::shop),
            route("GET sale-products/recommend", Routes::shop),
            route("GET regions/overlay", Routes::shop),
            // comments
            route("POST comment/create", Routes::comment),
            route("POST user/submitcomment", Routes::comment),
            route("GET comment/getCommentInfo/{orderNo}", Routes::comment),
            route("GET user/getcommentinfo", Routes::comment),
            route("POST comment/get-featured-comment", Routes::comment),
            route("GET user/getcomments", Routes::comment),
            route("GET user/getcommentscoreitem", Routes::comment),
            // repair
            route("GET repair/categories", Routes::repair),
            route("GET repair/brands", Routes::repair),
            route("GET repair/products", Routes::repair),
            route("GET repair/solutions", Routes::repair),
            route("GET repair/solution-price", Routes::repair),
            route("GET repair/shops", Routes::repair),
            route("GET repair/shop-times", Routes::repair),
            route("POST repair/order-submit", Routes::repair),
            route("GET repair/coupon-info", Routes::repair),
            route("POST repair/coupon-receive", Routes::repair),
            route("GET repair/coupons", Routes::repair),
            // phone self-check
            route("GET inspection/amm/convert", Routes::phoneCheck),
            route("GET common/ammconvert", Routes::phoneCheck),
            route("GET priceproperty/product/v2", Routes::phoneCheck),
            route("GET priceproperty/percentage/product", Routes::phoneCheck),
            route("GET inspection/pricename2appname/product", Routes::phoneCheck),
            route("GET newgateway/checkxiaomifindingphoneenabled", Routes::phoneCheck),
            route("POST inspection/appinspection/save", Routes::phoneCheck),
            // map service
            route("GET place/v2/search", Routes::place),
            route("GET place/v2/suggestion", Routes::place),
            route("GET geocoder/v2/", Routes::place));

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
            case "user/onekeylogin":
                // The carrier's one-key token stands for the number it was issued to.
                String token = String.valueOf(request.param(request.path.startsWith("auth") ? "token" : "accessToken"));
                String digits = token.replaceAll("\\D", "");
                if (digits.isEmpty()) return failure("1021", "carrier login failed");
                return loggedIn(store.login(digits));
            case "auth/login-by-captcha-v2":
            case "user/loginbycaptcha":
                String mobile = mobile(request);
                String code = request.param("smsCaptcha") != null ? request.param("smsCaptcha") : request.param("captchaCode");
                if (!store.checkSmsCode(mobile, code)) return failure("1002", "wrong SMS code");
                return loggedIn(store.login(mobile));
            case "auth/login-v2":
            case "user/loginbypwd":
                User known = store.usersByMobile.get(mobile(request));
                if (known == null || known.password == null || !known.password.equals(request.param("password"))) {
                    return failure("1015", "wrong account or password");
                }
                return loggedIn(known);
            case "auth/sync-login-state":
                return user == null ? notLoggedIn() : loggedIn(user);
            case "auth/logout":
                if (user != null) store.usersByToken.remove(user.token);
                return success(null);
            default:
                if (user == null) return notLoggedIn();
                if (request.path.equals("auth/ticket")) return success(UUID.nameUUIDFromBytes(user.token.getBytes()).toString());
                Map<String, Object> view = userView(store, user);
                // The older order page takes the signed-in user's number from here as the order's contact number, in full.
                if (request.path.equals("user/getloginuser")) view.put("mobile", user.mobile);
                return success(view);
        }
    }

    /** The caller's number: "mobile" as sent, or "apor", which the app sends encrypted. */
    private static String mobile(Request request) {
        return request.param("mobile") != null ? request.param("mobile") : decrypted(request.param("apor"));
    }

    /** A field the app sends AES-encrypted (ECB, Base64) under the shared key, in plain text; a value not so encrypted as it came. */
    private static String decrypted(String value) {
        if (value == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_CHARS".getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    private static Map<String, Object> loggedIn(User user) {
        return success(map("ahsToken", user.token, "token", user.token, "userId", user.id));
    }

    private static Map<String, Object> userView(Store store, User user) {
        return map("id", user.id, "userId", user.id, "mobile", mask(user.mobile), "apor", mask(user.mobile), "name", user.realName,
                "identityNo", user.identityNo, "loginPwdSet", user.password != null, "passwordSet", user.password != null,
                "payPasswordSet", user.payPassword != null, "identitySet", user.realName != null, "identityChecked", user.realName != null,
                "balance", (double) user.balance, "lockAmount", locked(user), "totalAmount", (double) user.balance, "availableCouponsCount", available(user),
                "cartCount", user.cart.size(), "orderCount", store.filter(store.orders, "userId", user.id).size());
    }

    private static double locked(User user) {
        double sum = 0;
        for (Map<String, Object> record : user.lockRecords) sum += ((Number) record.get("amount")).doubleValue();
        return sum;
    }

    private static int available(User user) {
        int count = 0;
        for (Map<String, Object> coupon : user.coupons) if ((Integer) coupon.get("status") == 0) count++;
        return count;
    }

    private static String mask(String mobile) {
        return mobile.length() < 8 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // ─── account settings, identity, bank card, member ────────────────

    static Object profile(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        String smsCaptcha = request.param("smsCaptcha");
        switch (request.path) {
            case "user/change/mobile-v2":
                String mobile = mobile(request);
                if (mobile == null || mobile.isEmpty()) return failure("1001", "mobile number missing");
                if (!store.checkAnySmsCode(smsCaptcha)) return failure("1002", "wrong SMS code");
                if (store.usersByMobile.containsKey(mobile)) return failure("1016", "number already registered");
                // The signed-in account itself moves to the new number, keeping its session.
                store.usersByMobile.remove(user.mobile);
                user.mobile = mobile;
                store.usersByMobile.put(mobile, user);
                return success(true);
            case "user/check/old/mobile":
                return store.checkAnySmsCode(smsCaptcha) ? success(true) : failure("1002", "wrong SMS code");
            case "user/check/login-pwd":
            case "user/verifyloginpwd":
                String password = request.param(request.param("password") != null ? "password" : "pwd");
                return user.password != null && user.password.equals(password) ? success(true) : failure("1000", "wrong password");
            case "user/save/login-pwd":
            case "user/setloginpwd":
                String newPassword = request.param(request.param("password") != null ? "password" : "pwd");
                if (newPassword == null || newPassword.isEmpty()) return failure("1001", "password missing");
                user.password = newPassword;
                return success(true);
            case "user/reset/login-pwd":
                if (!store.checkAnySmsCode(smsCaptcha)) return failure("1002", "wrong SMS code");
                user.password = request.param(request.param("password") != null ? "password" : "pwd");
                return success(true);
            case "user/check/identification-v2":
                String name = request.param("name") != null ? request.param("name") : decrypted(request.param("fqwvgld"));
                String cardNo = request.param("idCard") != null ? request.param("idCard") : decrypted(request.param("fwuzi"));
                if (name == null || cardNo == null) return failure("1001", "name and ID number are needed");
                user.realName = name;
                user.identityNo = cardNo.length() > 4 ? "**************" + cardNo.substring(cardNo.length() - 4) : cardNo;
                return success(true);
            case "user/bind/bank-v2":
                if (!store.checkAnySmsCode(smsCaptcha)) return failure("1002", "wrong SMS code");
                if (user.realName == null) return failure("1017", "identity not checked yet");
                String account = String.valueOf(request.param("bankCardNo") != null ? request.param("bankCardNo") : decrypted(request.param("bzpuw")));
                user.bankCard = map("bankId", request.intParam("bankId", 1), "bankName", request.intParam("bankId", 1) == 2 ? "Lakeside Savings" : "Harbour Bank",
                        "cardNo", account.length() > 4 ? "**** " + account.substring(account.length() - 4) : account, "holder", user.realName);
                return success(true);
            case "user/unbind/bank":
                if (!store.checkAnySmsCode(smsCaptcha)) return failure("1002", "wrong SMS code");
                user.bankCard = null;
                return success(true);
            case "user/bind/bankcard/info-v2":
                return success(user.bankCard);
            case "user/set/pay-pwd":
                if (!store.checkAnySmsCode(smsCaptcha)) return failure("1002", "wrong SMS code");
                // The app sends the password twice, encrypted; it is kept as sent, the way withdrawals compare it.
                if (request.param("payPwd") == null || !request.param("payPwd").equals(request.param("payPwdRepeat"))) return failure("1001", "the two passwords differ");
                user.payPassword = request.param("payPwd");
                return success(true);
            case "user/bind/wechat/info-v2":
                return success(map("isBind", false, "xcyno", ""));
            case "user/savecommonaddress":
                // Only the recycle ways the request fills are replaced; the others keep the address saved before.
                for (String way : Arrays.asList("expressAddress", "onDoorAddress", "shopAddress")) {
                    if (request.body.has(way) && request.body.get(way).isJsonObject()) user.commonAddress.put(way, request.body.get(way));
                }
                return success(null);
            case "user/getcommonaddress":
                return success(new LinkedHashMap<>(user.commonAddress));
            case "member/info":
                // Membership is on offer at its price; it never takes effect, since no payment completes on this machine.
                return success(map("enable", true, "effective", false, "memberPrice", (double) MEMBER_PRICE,
                        "memberValue", (double) 12 * MEMBER_MONTHLY_COUPON, "recycleCouponTxt", "¥" + MEMBER_MONTHLY_COUPON, "discountAmount", 0.0));
            default:
                // The user's locked amounts a page at a time (pageIndex from 0), with their sum.
                int pageSize = request.intParam("pageSize", 10);
                int from = Math.min(user.lockRecords.size(), request.intParam("pageIndex", 0) * pageSize);
                return success(map("lockAmount", locked(user), "records", user.lockRecords.subList(from, Math.min(user.lockRecords.size(), from + pageSize))));
        }
    }

    private static final int MEMBER_PRICE = 19;
    /** The trade-in coupon a member gets each month; a year of them is what membership is worth. */
    private static final int MEMBER_MONTHLY_COUPON = 10;
    /** How much a member's quote is raised, in percent of the quoted price. */
    private static final int MEMBER_RAISE_PERCENT = 3;

    /**
     * Buying membership: an order is created and left unpaid, since no payment completes on this
     * machine; its pay result is "failed" (3) and the membership stays off.
     */
    static Object member(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        switch (request.path) {
            case "member/get-processing-order":
                return success(user.memberOrder);
            case "coupons/sale/planV3":
                return success(map("availableCoupons", new ArrayList<>(), "unavailableCoupons", new ArrayList<>()));
            case "member/create-member-order":
                user.memberOrder = map("tradeInOrderNo", "M" + store.nextId(), "amount", MEMBER_PRICE, "originalAmount", MEMBER_PRICE);
                return success(map("tradeInOrderNo", user.memberOrder.get("tradeInOrderNo")));
            case "member/exchange-rights":
                return success(false);
            case "member/trial":
                // The stand-in recommends no trial membership on a quote.
                return success(map("recommend", false));
            case "member/trial-for-quoted-price":
                // A member's price on a quote: the quote raised by MEMBER_RAISE_PERCENT, worth recommending once that raise beats the fee.
                Map<String, Object> quoted = store.inquiries.get(request.param("inquiryKey"));
                if (quoted == null) return failure("1013", "no such inquiry");
                return success(map("canReceive", false, "increaseAmount", ((Number) quoted.get("price")).intValue() * MEMBER_RAISE_PERCENT / 100,
                        "memberCouponAmount", 0.0, "recycleCouponEffectiveDays", 7, "recycleCouponRightsId", 1,
                        "member", map("enable", true, "effective", false, "memberPrice", (double) MEMBER_PRICE, "recycleCouponTxt", "¥" + MEMBER_MONTHLY_COUPON)));
            default:
                String orderNo = request.pathVariables.get("orderNo");
                if (user.memberOrder == null || !user.memberOrder.get("tradeInOrderNo").equals(orderNo)) return failure("1001", "no such order");
                if (request.path.startsWith("member/pay-result/")) return success(map("memberEffective", false, "payStatus", 3));
                return success(map("amount", MEMBER_PRICE, "requestParameters", "out_trade_no=" + orderNo + "&total_amount=" + MEMBER_PRICE));
        }
    }

    // ─── captchas, regions, banks ─────────────────────────────────────

    private static final List<Map<String, Object>> BANKS = Arrays.asList(map("id", 1, "name", "Harbour Bank"), map("id", 2, "name", "Lakeside Savings"));

    static Object common(Store store, Request request) {
        User user = user(store, request);
        switch (request.path) {
            case "common/sms-captcha-v2":
            case "common/sendsmscaptcha":
                String mobile = mobile(request);
                // The app knows its user's number only masked (as the user views give it): that is the user's own.
                if ((mobile == null || mobile.contains("*")) && user != null) mobile = user.mobile;
                if (mobile == null || mobile.isEmpty()) return failure("1001", "mobile number missing");
                store.sendSmsCode(mobile);
                return success(map("sendedCount", 1, "dailyLimit", 10));
            case "common/checksmscaptcha":
                return store.checkSmsCode(request.param("mobile"), request.param("smsCaptcha")) ? success(true) : failure("1002", "wrong SMS code");
            case "common/imageCaptcha":
                return success(map("url", "data:image/png;base64,", "code", null));
            case "common/getimagecaptcha":
                return success("data:image/png;base64,");
            case "common/bank/all":
            case "common/getbanks":
                return list(BANKS);
            case "regions/locate-city-v3":
                Map<String, Object> city = store.cities.get(0);
                return success(map("cityId", city.get("id"), "cityName", city.get("name"), "id", city.get("id"), "name", city.get("name"), "rszbvs", city.get("name")));
            case "common/getallcities":
                return success(map("allCities", store.cities, "hotCities", store.cities.subList(0, 1)));
            case "common/getregions":
                // The region tree: one province holding every city, each with no districts.
                List<Object> provinceCities = new ArrayList<>();
                for (Map<String, Object> c : store.cities) provinceCities.add(map("id", c.get("id"), "name", c.get("name"), "childRegions", new ArrayList<>()));
                return list(Arrays.asList(map("id", 100, "name", "Coastal", "childRegions", provinceCities)));
            default:
                return list(store.cities);
        }
    }

    // ─── app start and home ───────────────────────────────────────────

    static Object home(Store store, Request request) {
        User user = user(store, request);
        switch (request.path.startsWith("activity/scene-message/") ? "scene" : request.path) {
            case "config/navbar":
                List<Map<String, Object>> tabs = new ArrayList<>();
                // The app's tab types in bar order: home, trade-in, quote, shops, user centre.
                // Each tab's pictures are files of this server, the selected one in a colour of its own.
                for (int type : new int[]{2, 3, 1, 4, 5}) {
                    tabs.add(map("type", type, "activeImage", StandInServer.baseUrl() + "pages/tabs/" + type + "-active.png",
                            "defaultImage", StandInServer.baseUrl() + "pages/tabs/" + type + ".png"));
                }
                return list(tabs);
            case "config/commonConfig":
                // nearbyShops: a shop within 3 km of the user is offered as the nearest one; the others within 5 km are counted.
                return success(map("protocolVersion", map("version", 1), "orderCommitSuccessNotice", map("desc", ""),
                        "nearbyShops", map("nearestShopRange", 3000, "otherNearbyShopsRange", 5000, "rangeText", "5km")));
            case "home/config-v4":
                List<Map<String, Object>> categories = new ArrayList<>();
                for (Map<String, Object> category : store.categories) categories.add(map("id", category.get("id"), "categoryId", category.get("id"), "name", category.get("name"), "title", category.get("name"), "imageUrl", ""));
                return success(map("bannerConfig", new ArrayList<>(), "businessConfig", new ArrayList<>(), "categoryConfig", categories, "campaignConfig", new ArrayList<>()));
            case "home/appointment-v2":
                return success(map("appointment", null, "appointmentImageUrl", ""));
            case "home/processing-orders-v2":
                List<Map<String, Object>> ongoing = new ArrayList<>();
                if (user != null) {
                    for (Map<String, Object> order : store.filter(store.orders, "userId", user.id)) {
                        if ((Integer) order.get("status") != 1) continue;
                        ongoing.add(map("recycleOrderNo", order.get("orderNo"), "orderNo", order.get("orderNo"), "amount", (double) (Integer) order.get("amount"),
                                "pickupType", order.get("pickupType"), "priceProtectDays", 7, "status", order.get("status"), "statusStr", order.get("statusText"),
                                "productName", ((Map<?, ?>) ((List<?>) order.get("products")).get(0)).get("name"), "orderTitle", "Recycling order"));
                    }
                }
                Map<String, Object> processing = map("recycleProcessingOrderList", ongoing, "repairProcessingOrderList", new ArrayList<>(), "tradeInProcessingOrderList", new ArrayList<>());
                if (!ongoing.isEmpty()) {
                    // The configured home's order card reads the latest ongoing order from the top level.
                    Map<String, Object> latest = ongoing.get(ongoing.size() - 1);
                    processing.putAll(map("orderNo", latest.get("orderNo"), "statusName", latest.get("statusStr"), "productName", latest.get("productName"),
                            "estimatePrice", latest.get("amount"), "productImg", "", "priceProtectDays", 7, "pickupType", latest.get("pickupType"),
                            "expressType", 0, "orderInfo", map()));
                }
                return success(processing);
            case "home/sos-config": {
                // The configured home tab: category icons (4), hot products (103) and the shared
                // facts (-1: the user's cart count, the city asked for).
                List<Map<String, Object>> icons = new ArrayList<>();
                for (Map<String, Object> category : store.categories)
                    icons.add(map("title", category.get("name"), "imageUrl", "", "url", "ahs://app.qualador.com/product/category?categoryId=" + category.get("id")));
                // The repair icon opens the repair flow's own category screen.
                icons.add(map("title", "Repair", "imageUrl", "", "url", "ahs://app.qualador.com/jikexiu/CategoryChooseActivityJkx"));
                // The help icon: the recycling guide page, opened by its route.
                icons.add(map("title", "Recycling guide", "imageUrl", "", "url", "ahs://app.qualador.com/home/NewRecycleGuideActivity"));
                List<Map<String, Object>> hot = new ArrayList<>();
                for (Map<String, Object> product : store.products)
                    hot.add(map("productId", product.get("id"), "productName", product.get("name"), "name", product.get("name"), "productImgUrl", "", "imageUrl", "", "maxPrice", product.get("basePrice")));
                List<Map<String, Object>> components = new ArrayList<>();
                components.add(map("typeId", 4, "items", icons));
                // The machine card: the products the user has quotes for in the cart, newest first, each with the best coupon
                // its price can have; without machines, the coupons still to be received and those to use.
                List<Map<String, Object>> quoted = new ArrayList<>();
                if (user != null) {
                    for (String key : user.cart) {
                        Map<String, Object> inquiry = store.inquiries.get(key);
                        Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
                        quoted.add(0, map("machineId", quoted.size() + 1, "productId", product.get("id"), "name", product.get("name"), "imageUrl", "",
                                "inquiryKey", key, "maxPrice", inquiry.get("price"), "expire", false, "myFocus", false,
                                "environmentalRecycling", inquiry.get("environmentalRecycling"),
                                "dubaiRecycleMarkup", bestCoupon(machineCoupons(store, user, (Integer) inquiry.get("price")))));
                    }
                }
                List<Map<String, Object>> coupons = machineCoupons(store, user, null);
                Map<String, Object> machine = map("localMachine", null, "inquiryHistoryList", quoted, "machineModels", new ArrayList<>(),
                        "availableMarkups", store.filter(coupons, "status", 2), "drawMarkups", store.filter(coupons, "status", 1));
                components.add(map("typeId", 103, "items", hot, "machine", machine));
                components.add(map("typeId", -1, "items", Arrays.asList(map("cartCount", user == null ? 0 : user.cart.size(), "cityId", cityId(store, request)))));
                return list(components);
            }
            case "home/getsaleconfig": {
                // The trade-in tab: the old phones it buys (110), the first three of the catalogue with their top prices.
                List<Map<String, Object>> oldPhones = new ArrayList<>();
                for (Map<String, Object> product : store.products.subList(0, 3))
                    oldPhones.add(map("buttonText", "", "isShowPromotion", false, "oldProductInfo",
                            map("id", product.get("id"), "productName", product.get("name"), "productUrl", "", "maxPrice", product.get("basePrice"))));
                return list(Arrays.asList(map("typeId", 110, "items", oldPhones)));
            }
            case "home/gethometabnav":
                // One tab, the recommended home; it loads its components from home/sos-config.
                return list(Arrays.asList(map("active", true, "channelId", 0, "title", "推荐", "type", 0, "url", "",
                        "defaultIconUrl", "", "highLightIconUrl", "")));
            case "home/getdialogshowstate":
                // A config popup shows only if it has never been shown on this device.
                return success(request.param("lastShowTime") == null || "0".equals(request.param("lastShowTime")));
            case "common/getbanneractivity":
                // The stand-in runs no opening banner activity; the server time tells the app when it last asked.
                return success(map("imgUrl", "", "serverTime", System.currentTimeMillis()));
            case "common/getconfig":
                // The server config travels as JSON text; the stand-in configures no floating activity.
                return success("{}");
            case "search/placeholder":
                return success("Search " + store.products.get(0).get("name"));
            case "home/huawei-decode":
                return success(map("channelId", request.param("trackId")));
            case "garage-versional/sniffer":
            case "common/getversion":
            {
                // The newest release published, offered when it is newer than the version the app reports.
                String client = request.param("clientVersion") != null ? request.param("clientVersion") : request.param("version");
                Map<String, Object> release = store.releases.isEmpty() ? null : store.releases.get(store.releases.size() - 1);
                boolean newer = release != null && compareVersions((String) release.get("version"), client) > 0;
                boolean force = newer && Boolean.TRUE.equals(release.get("force"));
                String version = newer ? (String) release.get("version") : client;
                return success(map("hasNewVersion", newer, "needUpdate", newer, "forceUpdate", force, "version", version, "url", newer ? release.get("releasePkgUrl") : null,
                        "currentVersion", version, "shouldUpdate", newer, "normalUpdate", newer && !force, "shouldShowNormalDialog", newer && !force,
                        "releaseNote", newer ? release.get("releaseNote") : null, "releasePkgUrl", newer ? release.get("releasePkgUrl") : null));
            }
            case "home/my-product-v4":
            case "common/local-machine":
                Map<String, Object> product = ownModel(store, request);
                return product == null ? failure("1013", "model not in catalogue") : success(productView(store, product));
            case "activity/getactivitylist": {
                // The promotions running in the city, each on its page: the coupon packages (a month left, as the quote page
                // gives them) and the gradient increase where it runs.
                List<Map<String, Object>> activities = new ArrayList<>();
                long expiry = System.currentTimeMillis() + 30 * 86400000L;
                store.exchangeCodes.forEach((code, template) -> activities.add(map("name", template.get("title"), "imgUrl", "",
                        "url", StandInServer.baseUrl() + "pages/activities/" + code, "date", expiry)));
                Map<String, Object> policy = store.gradientPolicy;
                if (((List<?>) policy.get("cityIds")).contains(cityId(store, request))) {
                    activities.add(map("name", policy.get("illustrate"), "imgUrl", "", "url", StandInServer.baseUrl() + "pages/activities/" + policy.get("policyCode"), "date", 0));
                }
                return list(activities);
            }
            case "scene": {
                // The coupon package of the scene asked for, under its coupon's title (type 2: the button claims it); other scenes have no message.
                int scene = request.intParam("scene", 0);
                String packageCode = store.scenePackages.get(scene);
                if (packageCode == null) return success(null);
                Map<String, Object> coupon = store.exchangeCodes.get(packageCode);
                return success(map("title", coupon.get("title"), "subTitle", coupon.get("amount") + " off orders from " + coupon.get("minPriceLimit"),
                        "btnTxt", "OK", "iconUrl", "", "packageCode", packageCode, "type", 2, "templateId", scene));
            }
            case "home/gethomeinfo":
                return success(map("categories", store.categories, "hotProducts", productsOf(store, store.products), "banners", new ArrayList<>(),
                        "cityName", request.param("cityName")));
            case "common/getmetrolines":
            case "common/getoverlay":
                return list(new ArrayList<>());
            case "change-new-v2/index-config":
                return success(map("title", "Trade in", "banners", new ArrayList<>()));
            case "change-new-v2/index-products": {
                // The channel's products by brand, each brand with its count, in catalogue order; the first two recommended.
                List<Map<String, Object>> all = productsOf(store, store.products);
                List<Map<String, Object>> brands = new ArrayList<>();
                Map<Object, List<Map<String, Object>>> byBrand = new LinkedHashMap<>();
                for (Map<String, Object> sale : all) {
                    byBrand.computeIfAbsent(sale.get("brandId"), id -> new ArrayList<>()).add(sale);
                }
                for (Map.Entry<Object, List<Map<String, Object>>> brand : byBrand.entrySet()) {
                    brands.add(map("brandId", brand.getKey(), "brandName", brand.getValue().get(0).get("brandName"), "sort", brands.size() + 1,
                            "productSize", brand.getValue().size()));
                }
                return success(map("recommendProducts", all.subList(0, Math.min(2, all.size())), "recommendBrands", brands, "productInfo", byBrand));
            }
            case "banners": {
                // The banners of the place asked for, their picture and page on this server.
                List<Map<String, Object>> banners = new ArrayList<>();
                for (Map<String, Object> banner : store.filter(store.banners, "projectKey", request.param("projectKey"))) {
                    banners.add(map("name", banner.get("name"), "imageUrl", StandInServer.baseUrl() + banner.get("image"),
                            "imgUrl", StandInServer.baseUrl() + banner.get("image"), "url", StandInServer.baseUrl() + banner.get("page"), "expire", false));
                }
                return list(banners);
            }
            case "recycle-products/promotions":
                return list(new ArrayList<>());
            default:
                return success(map());
        }
    }

    /** A React Native bundle's newest version and where to download it; it is new to the page when the page's own version differs. */
    static Object amp(Store store, Request request) {
        int id = request.intParam("id", 0);
        Map<String, Object> bundle = store.ampBundles.get(id);
        if (bundle == null) return failure("1013", "no such bundle");
        boolean newer = !bundle.get("versionId").equals(request.intParam("localAmpVersionId", 0));
        return success(map("ampId", id, "ampName", bundle.get("name"), "ampDisplayName", bundle.get("displayName"), "ampVersionId", bundle.get("versionId"),
                "ampUrl", StandInServer.baseUrl() + "pages/amp/" + id + ".zip", "ampSign", "", "isAvailable", true, "isNeedUpdate", newer, "isPreview", false));
    }

    /**
     * The files among the pages, made from their path and the data: pictures (a portrait PNG in a colour of the path's own),
     * React Native bundles (pages/amp/{id}.zip: the bundle's module registering itself) and app packages (.apk: the path
     * they were published under); null for a bundle the stand-in doesn't have.
     */
    static byte[] file(Store store, String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = image.createGraphics();
            canvas.setColor(new Color(path.hashCode() & 0xffffff));
            canvas.fillRect(0, 0, image.getWidth(), image.getHeight());
            canvas.dispose();
            ImageIO.write(image, "png", out);
        } else if (path.endsWith(".zip")) {
            Map<String, Object> bundle = store.ampBundles.get(Integer.valueOf(path.substring(path.lastIndexOf('/') + 1, path.length() - 4)));
            if (bundle == null) return null;
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("index.android.bundle"));
                zip.write(("require('react-native').AppRegistry.registerComponent('" + bundle.get("name") + "', () => () => null);\n").getBytes(StandardCharsets.UTF_8));
            }
        } else {
            out.write(path.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** The stand-in's own service settings (see Store) and the lists the app keeps from its start. */
    static Object settings(Store store, Request request) {
        switch (request.path) {
            case "product/getsubscribeison":
                return success(store.priceAlertsOn);
            case "user/checkcreditrecycle":
                return success(store.creditRecycleEnabled);
            case "relieved-recycle/is-enabled":
                return success(store.relievedRecycleEnabled);
            case "common/getwxconfig":
                return list(store.miniPrograms);
            default:
                return list(store.competitorPackages);
        }
    }

    // ─── catalogue ─────────────────────────────────────────────────────

    static Object catalogue(Store store, Request request) {
        String path = request.path.startsWith("categories/") ? "category-brands"
                : request.path.startsWith("recycle-products/inquiry-detail/") || request.path.startsWith("recycle-products/quick-inquiry/") ? "inquiry-detail" : request.path;
        switch (path) {
            case "categories":
            case "simple-inquiry/categories":
                return list(store.categories);
            case "category-brands":
                List<Map<String, Object>> brands = store.filter(store.brands, "categoryId", request.param("categoryId"));
                return success(map("brands", brands, "hotBrands", brands.subList(0, Math.min(1, brands.size()))));
            case "product/getproductbanner":
                // None of the stand-in's banners is placed on the brand screen.
                return list(new ArrayList<>());
            case "product/getbrands":
                return list(store.filter(store.brands, "categoryId", request.param("categoryId")));
            case "product/getchildcategorywithbrands":
                // The child categories of a category, each with its brands.
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : store.filter(store.categories, "parentId", request.param("categoryId"))) {
                    children.add(map("id", child.get("id"), "name", child.get("name"), "brands", store.filter(store.brands, "categoryId", child.get("id"))));
                }
                return list(children);
            case "recycle-products/brand/serials":
                // Each model stands as its own series here; the series code is the model id.
                List<Map<String, Object>> serials = new ArrayList<>();
                for (Map<String, Object> row : store.filter(store.filter(store.products, "brandId", request.param("brandId")), "categoryId", request.param("categoryId"))) {
                    serials.add(map("name", row.get("name"), "seriesCode", String.valueOf(row.get("id"))));
                }
                return list(serials);
            case "recycle-products/search":
            case "product/search":
                String keyword = String.valueOf(request.param("keyword")).toLowerCase();
                List<String> categoryIds = request.params(request.param("categoryIds") != null ? "categoryIds" : "categoryId");
                String brandId = request.param("brandId");
                String seriesCode = request.param("seriesCode");
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> product : store.products) {
                    boolean matches = ((String) product.get("name")).toLowerCase().contains(keyword) || "null".equals(keyword);
                    if (matches && (categoryIds.isEmpty() || categoryIds.contains(String.valueOf(product.get("categoryId"))))
                            && (brandId == null || brandId.equals(String.valueOf(product.get("brandId"))))
                            && (seriesCode == null || seriesCode.equals(String.valueOf(product.get("id"))))) {
                        found.add(productView(store, product));
                    }
                }
                // Pages count from 0 here; a search without paging gets everything.
                int pageIndex = request.intParam("pageIndex", 0);
                int pageSize = request.intParam("pageSize", Math.max(1, found.size()));
                int first = Math.min(found.size(), pageIndex * pageSize);
                Map<String, Object> answer = list(found.subList(first, Math.min(found.size(), first + pageSize)));
                answer.put("totalCount", found.size());
                answer.put("pageIndex", pageIndex);
                answer.put("products", answer.get("data"));
                return answer;
            case "recycle-products/hot":
            case "product/gethotproduct":
                return list(productsOf(store, store.filter(store.products, "categoryId", request.param("categoryId"))));
            case "simple-inquiry/properties":
                return list(propertyNames(store));
            case "product/getpricepropertyinfo":
                // The older property page: the first group is the model's sku (its values are the possible skus), the others its condition; no feature questions.
                if (store.find(store.products, "id", request.param("productId")) == null) return failure("1013", "no such model");
                List<Map<String, Object>> groups = new ArrayList<>();
                List<List<Integer>> skus = new ArrayList<>();
                for (Map<String, Object> group : store.propertyGroups) {
                    List<Map<String, Object>> values = new ArrayList<>();
                    for (Object value : (List<?>) group.get("values")) {
                        Map<?, ?> row = (Map<?, ?>) value;
                        values.add(map("id", row.get("id"), "value", row.get("name"), "preferred", values.isEmpty(), "selected", false));
                        if (groups.isEmpty()) skus.add(Arrays.asList((Integer) row.get("id")));
                    }
                    groups.add(map("id", group.get("id"), "name", group.get("name"), "content", "", "pricePropertyValues", values));
                }
                return success(map("skuProperties", groups.subList(0, 1), "appearanceProperties", groups.subList(1, groups.size()),
                        "featureProperties", new ArrayList<>(), "possibleSkuCombinations", skus));
            default:
                Map<String, Object> product = store.find(store.products, "id", request.param("productId"));
                if (product == null) return failure("1013", "no such model");
                return success(map("product", productView(store, product), "propertyNames", propertyNames(store), "skus", new ArrayList<>()));
        }
    }

    private static List<Map<String, Object>> propertyNames(Store store) {
        List<Map<String, Object>> names = new ArrayList<>();
        for (Map<String, Object> group : store.propertyGroups) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object value : (List<?>) group.get("values")) {
                Map<?, ?> row = (Map<?, ?>) value;
                items.add(map("id", row.get("id"), "name", row.get("name"), "value", row.get("name"), "ppvId", row.get("id"), "ppvIds", Arrays.asList(row.get("id")), "sequence", items.size(), "selected", false));
            }
            names.add(map("id", group.get("id"), "name", group.get("name"), "type", names.isEmpty() ? 1 : 3, "weight", names.size(), "sequence", names.size(), "items", items, "values", items));
        }
        return names;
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
                "imgUrl", "", "image", "", "imageUrl", "", "maxPrice", product.get("basePrice"), "price", product.get("basePrice"), "topPrice", product.get("basePrice"));
    }

    // ─── my machines ───────────────────────────────────────────────────

    /**
     * The user's machines: this phone when the catalogue has its model, the quotes in the user's cart (as on the home
     * machine card) as the inquiry history, newest first, and the models whose price the user follows; each with the
     * coupons its price can have and the best of them.
     */
    static Object machine(Store store, Request request) {
        User user = user(store, request);
        if (request.path.equals("my-product/local-machine/detail-v2") || request.path.equals("my-product/my-machine-coupon-v2")) {
            Map<String, Object> inquiry = store.inquiries.get(request.param("inquiryKey"));
            Map<String, Object> product = store.find(store.products, "id", request.param("productId"));
            if (product == null && (inquiry == null || request.path.endsWith("detail-v2"))) return failure("1013", "no such machine");
            List<Map<String, Object>> coupons = machineCoupons(store, user, (Integer) (inquiry != null ? inquiry.get("price") : product.get("basePrice")));
            if (request.path.endsWith("coupon-v2")) return list(coupons);
            return success(map("couponPrice", couponPrice(coupons), "hasMoreCoupon", coupons.size() > 1, "maxPrice", product.get("basePrice"),
                    "categoryId", product.get("categoryId"), "productId", product.get("id"), "productImage", "", "productName", product.get("name")));
        }
        if (user == null) return notLoggedIn();
        List<Map<String, Object>> followed = followedBy(store, user);
        if (request.path.endsWith("find-one-detail-v2")) {
            boolean following = request.path.startsWith("following/");
            Map<String, Object> subscription = following ? store.find(followed, "subId", request.param("id")) : null;
            String key = following ? (subscription == null ? null : (String) subscription.get("inquiryKey")) : "INQ" + request.param("id");
            Map<String, Object> inquiry = following || user.cart.contains(key) ? store.inquiries.get(key) : null;
            if (inquiry == null) return failure("1013", "no such inquiry");
            Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
            List<Map<String, Object>> coupons = machineCoupons(store, user, (Integer) inquiry.get("price"));
            return success(map("id", Integer.parseInt(request.param("id")), "inquiryKey", key, "inquiryPrice", inquiry.get("price"), "couponPrice", couponPrice(coupons),
                    "environmentalRecycling", inquiry.get("environmentalRecycling"), "hasMoreCoupon", coupons.size() > 1, "isPpvIdsInvalid", false,
                    "productId", product.get("id"), "productName", product.get("name"), "productImage", "", "categoryId", product.get("categoryId")));
        }
        List<Map<String, Object>> history = new ArrayList<>();
        for (String key : user.cart) {
            Map<?, ?> product = (Map<?, ?>) store.inquiries.get(key).get("product");
            history.add(0, map("id", Integer.parseInt(key.substring(3)), "productName", product.get("name"), "productImage", "", "skuName", "", "isPpvIdsInvalid", false));
        }
        List<Map<String, Object>> following = new ArrayList<>();
        for (Map<String, Object> subscription : followed) {
            following.add(map("id", subscription.get("subId"), "productName", subscription.get("productName"), "productImage", "", "skuName", "", "isPpvIdsInvalid", false));
        }
        Map<String, Object> own = ownModel(store, request);
        List<Map<String, Object>> tabs = new ArrayList<>(Arrays.asList(map("key", "inquiry-history", "sort", 1), map("key", "focus-products", "sort", 2)));
        if (own != null) tabs.add(0, map("key", "current-product", "sort", 0));
        return success(map("localMachine", own == null ? null : map("productId", own.get("id"), "brandId", own.get("brandId"), "categoryId", own.get("categoryId"),
                        "maxPrice", own.get("basePrice"), "productImgUrl", "", "productName", own.get("name")),
                "inquiryHistoryInfoList", history, "followedTargetInfoList", following, "myInquiryTabs", tabs));
    }

    /**
     * The coupon packages a machine's price reaches (each exchange code is a package of its one coupon, as on the quote
     * page; all of them without a machine), in the machine coupon list's states: 1 to receive, 2 received and unused, 3
     * used up by this user.
     */
    private static List<Map<String, Object>> machineCoupons(Store store, User user, Integer price) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        store.exchangeCodes.forEach((code, template) -> {
            int amount = (Integer) template.get("amount");
            if (price != null && price < (Integer) template.get("minPriceLimit")) return;
            Map<String, Object> owned = user == null ? null : store.find(user.coupons, "couponCode", code + "-" + user.id);
            int status = owned != null ? ((Integer) owned.get("status") == 0 ? 2 : 3) : user != null && user.usedExchangeCodes.contains(code) ? 3 : 1;
            coupons.add(map("packageCode", code, "awardCode", owned == null ? null : owned.get("couponCode"), "status", status, "name", template.get("title"),
                    "description", "Orders from " + template.get("minPriceLimit"), "percentOrNot", false, "percent", 0, "minPriceLimit", template.get("minPriceLimit"),
                    "maxAwardPrice", amount, "price", amount, "productPriceAddCoupon", price == null ? amount : price + amount,
                    "startTime", owned == null ? null : owned.get("startTime"), "endTime", owned == null ? null : owned.get("endTime"), "isExpanded", false));
        });
        return coupons;
    }

    /** The largest of the coupons a machine can still have, or null. */
    private static Map<String, Object> bestCoupon(List<Map<String, Object>> coupons) {
        Map<String, Object> best = null;
        for (Map<String, Object> coupon : coupons) {
            if ((Integer) coupon.get("status") != 3 && (best == null || (Integer) coupon.get("price") > (Integer) best.get("price"))) best = coupon;
        }
        return best;
    }

    private static int couponPrice(List<Map<String, Object>> coupons) {
        Map<String, Object> best = bestCoupon(coupons);
        return best == null ? 0 : (Integer) best.get("price");
    }

    /** The catalogue's model of the phone in hand (the request's "model" names it), or null. */
    private static Map<String, Object> ownModel(Store store, Request request) {
        Map<String, Object> own = null;
        for (Map<String, Object> row : store.products) if (String.valueOf(request.param("model")).contains((String) row.get("name"))) own = row;
        return own;
    }

    /** The price alerts the user has running. */
    private static List<Map<String, Object>> followedBy(Store store, User user) {
        return store.filter(store.filter(store.priceSubscriptions, "userId", user.id), "status", 0);
    }

    /**
     * The machines the category page suggests: the phone's own model when the catalogue has it (tag 1), the
     * models whose price the user follows (tag 2) and the user's quotes in the cart, newest first (tag 3);
     * the first three, and whether there are more.
     */
    static Object recommend(Store store, Request request) {
        User user = user(store, request);
        List<Map<String, Object>> machines = new ArrayList<>();
        Map<String, Object> own = ownModel(store, request);
        if (own != null) machines.add(map("productId", own.get("id"), "productName", own.get("name"), "environmentalRecycling", false, "tag", 1, "needReInquiry", false));
        if (user != null) {
            for (Map<String, Object> followed : followedBy(store, user)) {
                machines.add(map("productId", followed.get("productId"), "productName", followed.get("productName"), "inquiryKey", followed.get("inquiryKey"),
                        "environmentalRecycling", false, "tag", 2, "needReInquiry", false));
            }
            for (int i = user.cart.size() - 1; i >= 0; i--) {
                Map<String, Object> inquiry = store.inquiries.get(user.cart.get(i));
                Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
                machines.add(map("productId", product.get("id"), "productName", product.get("name"), "inquiryKey", inquiry.get("inquiryKey"),
                        "environmentalRecycling", inquiry.get("environmentalRecycling"), "tag", 3, "needReInquiry", inquiry.get("overDue")));
            }
        }
        return success(map("hasMore", machines.size() > 3, "inquiries", new ArrayList<>(machines.subList(0, Math.min(3, machines.size())))));
    }

    // ─── quotes ────────────────────────────────────────────────────────

    /**
     * Price alerts on quoted products: follow one, list them with the quoted price, cancel one. The
     * price page follows a quote by the same alerts: is-followed answers the alert's id (null when none).
     */
    static Object priceAlert(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        switch (request.path) {
            case "product/subscribeprice":
            case "following/add":
                Map<String, Object> quoted = store.inquiries.get(request.param("inquiryKey"));
                if (quoted == null) return failure("1013", "no such inquiry");
                Map<?, ?> product = (Map<?, ?>) quoted.get("product");
                // A model's price is followed once; the price pages read 51109 as "already subscribed".
                if (store.find(followedBy(store, user), "productId", product.get("id")) != null) return failure("51109", "this model's price is already followed");
                int subId = store.nextId();
                store.priceSubscriptions.add(map("subId", subId, "userId", user.id, "productId", product.get("id"), "productName", product.get("name"),
                        "productImg", product.get("imgUrl"), "inquiryKey", quoted.get("inquiryKey"), "inquiryPrice", quoted.get("price"),
                        "isOwner", Boolean.parseBoolean(request.param("isOwner")), "status", 0,
                        "subscribeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
                return success(request.path.equals("following/add") ? (Object) subId : true);
            case "following/is-followed":
                Map<String, Object> followed = null;
                for (Map<String, Object> row : followedBy(store, user)) {
                    if (row.get("inquiryKey").equals(request.param("inquiryKey"))) followed = row;
                }
                return success(followed == null ? null : followed.get("subId"));
            case "product/getpricesubscribelist":
                List<Map<String, Object>> mine = store.filter(store.priceSubscriptions, "userId", user.id);
                int pageSize = request.intParam("pageSize", 15);
                return list(mine.subList(0, Math.min(mine.size(), pageSize)));
            default:
                Map<String, Object> subscription = store.find(store.priceSubscriptions, "subId", request.intParam(request.path.equals("following/delete") ? "id" : "subId", 0));
                if (subscription == null || !subscription.get("userId").equals(user.id)) return failure("1013", "no such price alert");
                subscription.put("status", 1);
                return success(true);
        }
    }

    static Object inquiry(Store store, Request request) {
        String inquiryKey = request.param("inquiryKey");
        switch (request.path.startsWith("regions/recycle/") ? "pickup-types" : request.path) {
            case "inquiries/identify-ppv-id":
                return success(request.params("ppvIds").isEmpty() ? 9001 : Integer.parseInt(request.params("ppvIds").get(0)));
            case "inquiries/save/chosen-ppv":
                Map<String, Object> chosen = store.inquiries.get(inquiryKey);
                if (chosen == null) return failure("1013", "no such inquiry");
                List<Integer> chosenIds = new ArrayList<>();
                for (String id : request.params("ppvIds")) chosenIds.add((int) Double.parseDouble(id));
                chosen.put("chosenPpv", chosenPpv(store, chosenIds));
                return success(true);
            case "inquiries/recycle-modes-v2":
            case "pickup-types":
                // The new order page reads pickupTypes in its own codes: 1 on-door, 5 shop, 4 express.
                return success(map("supportPickUpTypes", Arrays.asList(1, 2, 4), "isSupportDeliver", true, "isSupportForward", true, "isSupportShop", true,
                        "pickupTypes", Arrays.asList(1, 5, 4), "supportCoopExpress", true, "supportCustomExpress", true));
            case "common/getrecommendrecycletype": {
                // Quotes worth under 10 in all go to a shop (as the order page itself rules); else a shop
                // within 3 km of the user (commonConfig's nearestShopRange), else on-door inside the city's
                // service area (regions/overlay), else express.
                List<String> keys = request.params("inquiryKeys");
                if (keys.isEmpty()) return failure("1013", "no inquiry");
                int total = 0;
                for (String key : keys) {
                    if (!store.inquiries.containsKey(key)) return failure("1013", "no such inquiry: " + key);
                    total += (Integer) store.inquiries.get(key).get("price");
                }
                Map<String, Object> city = store.find(store.cities, "id", cityId(store, request));
                if (city == null) return failure("1013", "no such city");
                double lat = request.param("latitude") == null ? 0 : Double.parseDouble(request.param("latitude"));
                double lng = request.param("longitude") == null ? 0 : Double.parseDouble(request.param("longitude"));
                List<Map<String, Object>> shops = store.filter(store.shops, "cityId", city.get("id"));
                if (total < 10 && !shops.isEmpty()) return success(5);
                for (Map<String, Object> shop : shops) {
                    if (metres(lat, lng, (Double) shop.get("latitude"), (Double) shop.get("longitude")) <= 3000) return success(5);
                }
                boolean inArea = Math.abs(lat - (Double) city.get("lat")) <= 0.1 && Math.abs(lng - (Double) city.get("lng")) <= 0.1;
                return success(inArea ? 1 : 4);
            }
            case "simple-inquiry/get-sku":
                // A quick valuation prices the category's top model with the chosen values; its quote is the sku.
                Map<String, Object> top = null;
                for (Map<String, Object> row : store.filter(store.products, "categoryId", request.param("categoryId"))) {
                    if (top == null || (Integer) row.get("basePrice") > (Integer) top.get("basePrice")) top = row;
                }
                if (top == null) return failure("1013", "no such category");
                List<Integer> skuValueIds = new ArrayList<>();
                for (String id : request.params("ppvIds")) skuValueIds.add((int) Double.parseDouble(id));
                Map<String, Object> quoted = quote(store, top, skuValueIds, false);
                quoted.put("skuId", store.nextId());
                return success(quoted.get("skuId"));
            case "simple-inquiry/detail":
            case "simple-inquiry/appointment-v2":
                Map<String, Object> sku = null;
                for (Map<String, Object> row : store.inquiries.values()) if (String.valueOf(row.get("skuId")).equals(request.param("skuId"))) sku = row;
                if (sku == null) return failure("1013", "no such sku");
                if (!request.method.equals("GET")) {
                    // A shop appointment for the valued sku: the user brings it to the shop in the chosen slot.
                    User booker = user(store, request);
                    if (booker == null) return notLoggedIn();
                    Map<String, Object> shop = store.find(store.shops, "id", request.param("shopId"));
                    if (shop == null) return failure("1013", "no such shop");
                    int appointmentId = store.nextId();
                    store.appointments.add(map("id", appointmentId, "userId", booker.id, "skuId", sku.get("skuId"), "price", sku.get("price"), "shopId", shop.get("id"),
                            "startTime", request.param("startTime"), "endTime", request.param("endTime")));
                    return success(appointmentId);
                }
                Object categoryId = ((Map<?, ?>) sku.get("product")).get("categoryId");
                List<String> options = new ArrayList<>();
                for (Object group : (List<?>) ((Map<?, ?>) sku.get("chosenPpv")).get("ppvGroups")) {
                    for (Object ppv : (List<?>) ((Map<?, ?>) group).get("ppvs")) options.add((String) ((Map<?, ?>) ppv).get("ppvName"));
                }
                return success(map("skuId", sku.get("skuId"), "categoryId", categoryId, "categoryName", store.find(store.categories, "id", categoryId).get("name"),
                        "price", sku.get("price"), "selectedOptions", options));
            default:
                break;
        }
        if (request.method.equals("GET")) {
            Map<String, Object> inquiry = store.inquiries.get(inquiryKey);
            return inquiry == null ? failure("1013", "no such inquiry") : success(inquiry);
        }
        Map<String, Object> earlier = inquiryKey == null ? null : store.inquiries.get(inquiryKey);
        Map<String, Object> product = store.find(store.products, "id", earlier != null ? ((Map<?, ?>) earlier.get("product")).get("id") : request.param("productId"));
        if (product == null) return failure("1013", "no such model");
        List<Integer> valueIds = new ArrayList<>();
        if (earlier != null) {
            for (Object id : (List<?>) earlier.get("inquiryValueIds")) valueIds.add((Integer) id);
        } else {
            for (String id : request.params(request.path.equals("product/inquiry") || request.path.equals("inquiries/quote-price") ? "pricePropertyValues" : "ppvIds")) valueIds.add((int) Double.parseDouble(id));
        }
        // A quote made again keeps its green (zero-price) recycling.
        Map<String, Object> inquiry = quote(store, product, valueIds, request.path.equals("inquiry/environmental-v2") || earlier != null && Boolean.TRUE.equals(earlier.get("environmentalRecycling")));
        return success(request.path.equals("inquiry/create-v2") || request.path.equals("inquiry/environmental-v2") || request.path.equals("product/inquiry")
                ? inquiry : inquiry.get("inquiryKey"));
    }

    static Map<String, Object> quote(Store store, Map<String, Object> product, List<Integer> valueIds, boolean environmental) {
        int price = environmental ? 0 : store.quote(product, valueIds);
        String key = "INQ" + store.nextId();
        Map<String, Object> view = productView(store, product);
        view.put("properties", propertyNames(store));
        Map<String, Object> inquiry = map("inquiryKey", key, "price", price, "amount", price, "inquiryValueIds", valueIds, "brandName", view.get("brandName"),
                "product", view, "productName", view.get("name"), "overDue", false, "environmentalRecycling", environmental,
                "protectPriceTime", 7, "weekReduction", 0, "canJoinWasteExchange", false, "wasteExchangeTips", "", "chosenPpv", chosenPpv(store, valueIds));
        store.inquiries.put(key, inquiry);
        return inquiry;
    }

    /** The chosen property values grouped by their property, as {ppvGroups: [{id, name, ppvs: [{ppnId, ppnName, ppvId, ppvName}]}]}. */
    private static Map<String, Object> chosenPpv(Store store, List<Integer> valueIds) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : store.propertyGroups) {
            List<Map<String, Object>> ppvs = new ArrayList<>();
            for (Object value : (List<?>) group.get("values")) {
                Map<?, ?> row = (Map<?, ?>) value;
                if (valueIds.contains((Integer) row.get("id"))) ppvs.add(map("ppnId", group.get("id"), "ppnName", group.get("name"), "ppvId", row.get("id"), "ppvName", row.get("name")));
            }
            if (!ppvs.isEmpty()) groups.add(map("id", group.get("id"), "name", group.get("name"), "ppvs", ppvs));
        }
        return map("ppvGroups", groups);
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
                // An item put in again with refreshPrice is quoted anew, as update-inquiry does.
                if (user.cart.contains(inquiryKey) && "true".equals(request.param("refreshPrice"))) requote(store, user, inquiryKey);
                if (!user.cart.contains(inquiryKey)) user.cart.add(inquiryKey);
                return success(true);
            case "cart-v2/delete":
            case "cart/remove":
                List<String> keys = request.params("inquiryKeys");
                if (inquiryKey != null) keys.add(inquiryKey);
                for (String id : request.params("ids")) {
                    int index = (int) Double.parseDouble(id);
                    if (index >= 0 && index < user.cart.size()) keys.add(user.cart.get(index));
                }
                user.cart.removeAll(keys);
                return success(true);
            case "cart-v2/update-inquiry":
                if (!user.cart.contains(inquiryKey) || !store.inquiries.containsKey(inquiryKey)) return failure("1013", "not in the cart");
                requote(store, user, inquiryKey);
                return success(true);
            case "cart-v2/is-in-cart":
                return success(user.cart.contains(inquiryKey));
            case "cart-v2/each-best-coupon":
                // Each item's usable coupons (active, its price reaching their floor); its best is the largest no earlier item took.
                List<Map<String, Object>> withCoupons = new ArrayList<>();
                List<Object> taken = new ArrayList<>();
                for (String id : request.params("ids")) {
                    int index = (int) Double.parseDouble(id);
                    if (index < 0 || index >= user.cart.size()) continue;
                    int itemPrice = (Integer) store.inquiries.get(user.cart.get(index)).get("price");
                    List<Map<String, Object>> usable = new ArrayList<>();
                    Map<String, Object> best = null;
                    for (Map<String, Object> owned : user.coupons) {
                        if ((Integer) owned.get("status") != 0 || (Integer) owned.get("type") == 3 || itemPrice < (Integer) owned.get("minPriceLimit")) continue;
                        usable.add(owned);
                        if (!taken.contains(owned.get("couponCode")) && (best == null || (Integer) owned.get("amount") > (Integer) best.get("amount"))) best = owned;
                    }
                    if (best != null) taken.add(best.get("couponCode"));
                    withCoupons.add(map("id", index, "availableCoupons", usable.isEmpty() ? null : usable, "bestCoupon", best));
                }
                return list(withCoupons);
            default:
                List<Map<String, Object>> items = new ArrayList<>();
                for (String key : user.cart) {
                    Map<String, Object> inquiry = store.inquiries.get(key);
                    Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
                    items.add(map("id", items.size(), "inquiryKey", key, "inquiryPrice", inquiry.get("price"), "amount", inquiry.get("price"),
                            "categoryId", product.get("categoryId"), "productId", product.get("id"), "productImage", "", "productName", product.get("name"),
                            "isExpired", false, "isPpvIdsInvalid", false,
                            // The older cart reads the product as one object, and a parent category (none here).
                            "parentCategoryId", 0, "product", map("id", product.get("id"), "name", product.get("name"), "imgUrl", "", "categoryId", product.get("categoryId"),
                                    "brandId", product.get("brandId"))));
                }
                return list(items);
        }
    }

    /**
     * The gradient price increase where it runs (the city, and the pickup type when one is given): sniff
     * answers its tiers; matched also finds, for the given quotes, the highest tier their total reaches
     * (once they are enough items) and the next tier above it.
     */
    static Object gradient(Store store, Request request) {
        Map<String, Object> policy = store.gradientPolicy;
        String pickupType = request.param("pickupType");
        if (!((List<?>) policy.get("cityIds")).contains(cityId(store, request))
                || pickupType != null && !((List<?>) policy.get("pickupTypes")).contains((int) Double.parseDouble(pickupType))) return success(null);
        Map<String, Object> answer = map("policyCode", policy.get("policyCode"), "productMinCount", policy.get("productMinCount"), "items", policy.get("items"),
                "pickupTypeList", policy.get("pickupTypeList"), "illustrate", policy.get("illustrate"));
        if (request.path.endsWith("matched")) {
            List<String> keys = request.params("inquiryKeys");
            long total = 0;
            for (String key : keys) if (store.inquiries.containsKey(key)) total += (Integer) store.inquiries.get(key).get("price") * 100L;
            boolean enough = keys.size() >= (Integer) policy.get("productMinCount");
            for (Object tier : (List<?>) policy.get("items")) {
                if (enough && total >= (Integer) ((Map<?, ?>) tier).get("limitAmount")) answer.put("matchedPolicyItem", tier);
                else if (!answer.containsKey("nextPolicyItem")) answer.put("nextPolicyItem", tier);
            }
        }
        return success(answer);
    }

    /** Re-quotes a cart item at today's price and puts the new inquiry in its place. */
    private static void requote(Store store, User user, String inquiryKey) {
        Map<String, Object> old = store.inquiries.get(inquiryKey);
        List<Integer> valueIds = new ArrayList<>();
        for (Object id : (List<?>) old.get("inquiryValueIds")) valueIds.add((Integer) id);
        Map<String, Object> fresh = quote(store, store.find(store.products, "id", ((Map<?, ?>) old.get("product")).get("id")), valueIds, false);
        user.cart.set(user.cart.indexOf(inquiryKey), (String) fresh.get("inquiryKey"));
    }

    // ─── orders ────────────────────────────────────────────────────────

    private static final List<Map<String, Object>> CANCEL_REASONS = Arrays.asList(
            map("id", 1, "reason", "Price too low", "name", "Price too low"),
            map("id", 2, "reason", "Sold elsewhere", "name", "Sold elsewhere"),
            map("id", 3, "reason", "Changed my mind", "name", "Changed my mind"));

    static Object order(Store store, Request request) {
        switch (request.path) {
            case "order/getcancelreasons":
                return list(CANCEL_REASONS);
            case "orders/getAppointTime":
            case "orders/on-door-appoint-time-interval":
            case "order/getexpressdates":
            case "order/getorderexpressdates":
                List<Map<String, Object>> days = new ArrayList<>();
                for (int day = 1; day <= 3; day++) {
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + day * 86400000L));
                    days.add(map("optionalDate", date, "dateString", date, "date", date, "isSelected", day == 1, "times", Arrays.asList("09:00-12:00", "13:00-18:00"), "optionalDateTimes", Arrays.asList(
                            map("startDateTime", date + " 09:00:00", "endDateTime", date + " 12:00:00", "standardDisplay", "09:00-12:00", "timeIntervalId", 1, "enabled", true),
                            map("startDateTime", date + " 13:00:00", "endDateTime", date + " 18:00:00", "standardDisplay", "13:00-18:00", "timeIntervalId", 2, "enabled", true))));
                }
                return request.path.startsWith("order/") ? list(days) : success(map("hasDetailedTime", true, "optionalDates", days));
            case "common/getpickupdates":
                // On-door pickup days in the stand-in's cities: the next three, as timestamps in seconds.
                List<String> pickupDays = new ArrayList<>();
                if (store.find(store.cities, "id", cityId(store, request)) != null) {
                    for (int day = 1; day <= 3; day++) pickupDays.add(String.valueOf((System.currentTimeMillis() + day * 86400000L) / 1000));
                }
                return list(pickupDays);
            default:
                break;
        }
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        // The return screens name the order as orderId, the others as orderNo.
        Map<String, Object> order = store.find(store.orders, "orderNo", request.param("orderNo") != null ? request.param("orderNo") : request.param("orderId"));
        boolean mine = order != null && order.get("userId").equals(user.id);
        switch (request.path) {
            case "recycle-order/create-quick-order-v2":
                return createQuickOrder(store, request, user);
            case "recycle-order/create-v3":
            case "recycle-order/create-cart-order-v2":
            case "order/submitorder":
                return createOrder(store, request, user);
            case "order/getsubmitorderinfo":
            case "order/getcreateorderstatus":
                // The older order flow: each quoted item may be ordered by door-to-door (1), courier (4) or shop (5) recycling.
                List<Map<String, Object>> items = new ArrayList<>();
                for (String key : request.params("inquiryKeys")) {
                    if (!store.inquiries.containsKey(key)) return failure("1013", "no such inquiry: " + key);
                    items.add(map("inquiryKey", key));
                }
                if (request.path.equals("order/getcreateorderstatus")) return success(map("canCreate", !items.isEmpty(), "message", ""));
                return success(map("orderItems", items, "supportPickUpTypes", Arrays.asList(1, 4, 5), "supportPaymentType", Arrays.asList(15),
                        "supportCoopExpress", true, "supportCustomExpress", true, "creditMaxPrePayAmount", 0));
            case "user/getriskinfo":
                return success(map("disableRights", new ArrayList<>()));
            case "order/getorderlist":
                List<Map<String, Object>> all = store.filter(store.orders, "userId", user.id);
                int pageSize = request.intParam("pageSize", 10);
                int from = Math.max(0, Math.min(all.size(), (request.intParam("pageIndex", 1) - 1) * pageSize));
                List<Map<String, Object>> views = new ArrayList<>();
                for (Map<String, Object> row : all.subList(from, Math.min(all.size(), from + pageSize))) views.add(orderView(row));
                Map<String, Object> page = list(views);
                page.put("totalCount", all.size());
                return page;
            case "recycle-order/get-order-list-by-product-id":
                List<Map<String, Object>> forProduct = new ArrayList<>();
                for (Map<String, Object> row : store.filter(store.orders, "userId", user.id)) {
                    for (Object product : (List<?>) row.get("products")) if (String.valueOf(((Map<?, ?>) product).get("id")).equals(request.param("productId"))) forProduct.add(orderView(row));
                }
                return list(forProduct);
            case "order/cancelorder":
                if (!mine) return failure("1013", "no such order");
                if ((Integer) order.get("status") != 1) return failure("1040", "this order can no longer be cancelled");
                return changeStatus(order, 4, "Cancelled", "cancelReasonId", request.intParam("reasonId", 0));
            case "order/deliver":
                if (!mine) return failure("1013", "no such order");
                return changeStatus(order, 1, "Shipped", "expressNo", request.param("deliveryNo"));
            case "order/confirmdeal":
                if (!mine) return failure("1013", "no such order");
                if ((Integer) order.get("status") == 3 || (Integer) order.get("status") == 4) return failure("1041", "this order is closed");
                user.balance += (Integer) order.get("amount");
                walletRecord(user, "Order " + order.get("orderNo"), (Integer) order.get("amount"), 1);
                return changeStatus(order, 3, "Completed");
            case "order/confirmreturngoods":
                if (!mine) return failure("1013", "no such order");
                return changeStatus(order, 5, "Returning");
            case "order/remindorder":
            case "order/orderprompt":
                if (!mine) return failure("1013", "no such order");
                order.put("reminded", true);
                return success(true);
            case "order/getexpressinfo":
                if (!mine) return failure("1013", "no such order");
                return success(order.get("traces"));
            case "order/getexpresscabinetinfo":
                if (!mine) return failure("1013", "no such order");
                return success(order.get("expressCabinetInfo"));
            case "order/getexpressaddress":
                return success(map("receiverName", "Inspection centre", "receiverPhone", "400-000-0000", "receiverAddress", "1 Depot Road, Northport"));
            case "recycle-order/order-success-info":
                if (!mine) return failure("1013", "no such order");
                List<Object> productNames = new ArrayList<>();
                for (Object product : (List<?>) order.get("products")) productNames.add(((Map<?, ?>) product).get("name"));
                Map<String, Object> shop = store.find(store.shops, "id", order.get("shopId"));
                return success(map("recycleOrderNo", order.get("orderNo"), "orderNos", Arrays.asList(order.get("orderNo")), "pickupType", order.get("pickupType"),
                        "estimatePrice", (double) (Integer) order.get("amount"), "productList", productNames, "daysToCancel", 7,
                        "priceProtectTime", Math.max(0, ((Long) order.get("createTime") + 7 * 86400000L - System.currentTimeMillis()) / 1000), "headNotice", "Order " + order.get("orderNo") + " placed",
                        "shop", shop == null ? null : map("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"), "phoneNo", shop.get("mobile"), "peakTime", false)));
            case "order/appointsfexpress":
            case "order/modifysfexpress":
                // A courier pickup: when, in which district and where; booking it again replaces it.
                if (!mine) return failure("1013", "no such order");
                String pickupTime = request.param("pickupDt") != null ? request.param("pickupDt") : request.param("pickupDate");
                Object districtId = request.param("regionId") != null ? request.intParam("regionId", 0) : request.intParam("districtId", 0);
                order.put("pickup", map("contactName", "User " + user.id, "contactMobile", user.mobile, "districtId", districtId,
                        "address", request.param("address"), "pickupTime", pickupTime, "pickupTimeString", pickupTime));
                ((List<Object>) order.get("traces")).add(map("operation", "Pickup booked", "description", "Courier pickup at " + pickupTime, "operateDate", System.currentTimeMillis()));
                return success(true);
            case "order/getexpresspickupinfo":
                if (!mine) return failure("1013", "no such order");
                return order.containsKey("pickup") ? success(order.get("pickup")) : failure("1013", "no pickup booked for this order");
            case "order/addpasswordremark":
                if (!mine) return failure("1013", "no such order");
                order.put("passwordRemarks", request.params("remarks"));
                return success(true);
            case "order/getapplyreturninfo":
                if (!mine) return failure("1013", "no such order");
                Map<?, ?> returned = (Map<?, ?>) ((List<?>) order.get("products")).get(0);
                return success(map("productName", returned.get("name"), "productImgUrl", returned.get("imgUrl"), "contact", "User " + user.id, "mobile", user.mobile,
                        "finalPrice", order.get("amount"), "inquiryPrice", order.get("price"), "expressFeeFree", true));
            case "order/applyreturn":
                if (!mine) return failure("1013", "no such order");
                if (order.containsKey("returnInfo")) return failure("1043", "a return is already applied for");
                order.put("returnInfo", map("contact", request.param("contact"), "mobile", request.param("mobile"), "address", request.param("address"),
                        "applyTime", System.currentTimeMillis()));
                return changeStatus(order, 5, "Returning");
            case "order/getreturndetail":
                if (!mine) return failure("1013", "no such order");
                return order.containsKey("returnInfo") ? success(order.get("returnInfo")) : failure("1013", "no return for this order");
            case "order/getcheckreport":
                if (!mine) return failure("1013", "no such order");
                return success(map("orderNo", order.get("orderNo"), "finalPrice", order.get("amount"), "items", new ArrayList<>()));
            default:
                return mine ? success(orderView(order)) : failure("1013", "no such order");
        }
    }

    /**
     * An order as the order list and detail read it, with the operations its state allows: 1 cancel,
     * 4 ship and 128 remind (512 once reminded) while placed; 8 report, 16 return, 32 confirm and 256
     * tracking once shipped.
     */
    private static Map<String, Object> orderView(Map<String, Object> order) {
        Map<?, ?> product = (Map<?, ?>) ((List<?>) order.get("products")).get(0);
        int status = (Integer) order.get("status");
        List<Integer> operations = status != 1 ? new ArrayList<>() : order.containsKey("expressNo") ? Arrays.asList(8, 16, 32, 256)
                : Arrays.asList(1, 4, order.containsKey("reminded") ? 512 : 128);
        Map<String, Object> view = new LinkedHashMap<>(order);
        // The detail reads the first trace as the order's current state: newest first.
        List<Object> traces = new ArrayList<>((List<?>) order.get("traces"));
        Collections.reverse(traces);
        view.putAll(map("productId", product.get("id"), "productName", product.get("name"), "productImgUrl", product.get("imgUrl"), "product", product,
                "orderStatus", status, "showStatus", order.get("statusText"), "pickUpType", order.get("pickupType"), "orderDate", order.get("createTime"),
                "createDate", order.get("createTime"), "orderTraces", traces, "availableOperations", operations,
                "canComment", status == 3 && !order.containsKey("comment"), "hasComment", order.containsKey("comment"),
                "orderStatusStr", order.get("statusText"), "submitSumAmount", order.get("amount"), "showExpressComponent", !((List<?>) order.get("traces")).isEmpty(),
                "amountParts", Arrays.asList(map("code", "1000", "displayName", "Recycle price", "amount", order.get("amount")))));
        return view;
    }

    /** The parcel lockers within 5 km of the asked point, their degrees as strings the way lockers are read. */
    static Object cabinet(Store store, Request request) {
        double lat = Double.parseDouble(request.param("lat"));
        double lng = Double.parseDouble(request.param("lng"));
        List<Map<String, Object>> near = new ArrayList<>();
        for (Map<String, Object> cabinet : store.cabinets) {
            double northMetres = ((Double) cabinet.get("lat") - lat) * 111320;
            double eastMetres = ((Double) cabinet.get("lng") - lng) * 111320 * Math.cos(Math.toRadians(lat));
            if (Math.hypot(northMetres, eastMetres) <= 5000) {
                near.add(map("name", cabinet.get("name"), "address", cabinet.get("address"),
                        "latitude", String.valueOf(cabinet.get("lat")), "longitude", String.valueOf(cabinet.get("lng"))));
            }
        }
        return list(near);
    }

    private static Map<String, Object> changeStatus(Map<String, Object> order, int status, String text, Object... extra) {
        order.put("status", status);
        order.put("statusText", text);
        ((List<Object>) order.get("traces")).add(map("operation", text, "description", "Order " + text.toLowerCase(), "operateDate", System.currentTimeMillis()));
        for (int i = 0; i < extra.length; i += 2) order.put((String) extra[i], extra[i + 1]);
        return success(true);
    }

    /** A quick order brings a number of devices of each category to a shop at a booked time, unquoted: the shop prices them there. */
    private static Object createQuickOrder(Store store, Request request, User user) {
        JsonObject shopInfo = request.body.has("shopInfo") ? request.body.getAsJsonObject("shopInfo") : new JsonObject();
        Map<String, Object> shop = shopInfo.has("shopId") ? store.find(store.shops, "id", shopInfo.get("shopId").getAsInt()) : null;
        if (shop == null) return failure("1013", "no such shop");
        if (!shopInfo.has("arrivalDateStart")) return failure("80001", "choose when you will come to the shop");
        List<Object> products = new ArrayList<>();
        if (request.body.has("productItems")) {
            for (JsonElement item : request.body.getAsJsonArray("productItems")) {
                int categoryId = item.getAsJsonObject().get("categoryId").getAsInt();
                int quantity = item.getAsJsonObject().get("quantity").getAsInt();
                Map<String, Object> category = store.find(store.categories, "id", categoryId);
                if (quantity > 0) products.add(map("id", 0, "categoryId", categoryId, "name", category != null ? category.get("name") : "Category " + categoryId, "quantity", quantity, "imgUrl", ""));
            }
        }
        if (products.isEmpty()) return failure("80001", "no devices to recycle");
        String orderNo = "R" + store.nextId();
        store.orders.add(map("orderNo", orderNo, "userId", user.id, "inquiryKeys", new ArrayList<>(), "products", products, "amount", 0, "price", 0,
                "status", 1, "statusText", "Placed", "priceValues", new ArrayList<>(), "pickupType", 5, "shopId", shop.get("id"),
                "arrivalDateStart", shopInfo.get("arrivalDateStart").getAsString(), "arrivalDateEnd", shopInfo.has("arrivalDateEnd") ? shopInfo.get("arrivalDateEnd").getAsString() : null,
                "createDt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "createTime", System.currentTimeMillis(),
                "traces", new ArrayList<>(Arrays.asList(map("operation", "Placed", "description", "Quick order for " + shop.get("name"), "operateDate", System.currentTimeMillis())))));
        return success(map("recycleOrderNo", orderNo, "orderNo", orderNo, "orderNos", Arrays.asList(orderNo), "createResultCode", 0, "errMsg", "",
                "invalidItemList", new ArrayList<>(), "amount", 0, "estimatePrice", 0, "pickupType", 5));
    }

    private static Object createOrder(Store store, Request request, User user) {
        List<String> keys = request.params("inquiryKeys");
        List<String> couponCodes = new ArrayList<>();
        if (request.body.has("inquiryInfo") && request.body.get("inquiryInfo").isJsonArray()) {
            // The new order form sends one {inquiryKey, couponsCode} per item.
            for (JsonElement item : request.body.getAsJsonArray("inquiryInfo")) {
                JsonObject row = item.getAsJsonObject();
                keys.add(row.get("inquiryKey").getAsString());
                if (row.has("couponsCode") && !row.get("couponsCode").isJsonNull()) couponCodes.add(row.get("couponsCode").getAsString());
            }
        }
        if (keys.isEmpty() && request.param("inquiryKey") != null) keys.add(request.param("inquiryKey"));
        if (keys.isEmpty() && request.path.equals("recycle-order/create-cart-order-v2")) keys.addAll(user.cart);
        if (keys.isEmpty()) return failure("1013", "no inquiry to order");
        int total = 0;
        List<Object> products = new ArrayList<>();
        // The chosen property values, by name, that the order detail lists under the product.
        List<Object> priceValues = new ArrayList<>();
        for (String key : keys) {
            Map<String, Object> inquiry = store.inquiries.get(key);
            if (inquiry == null) return failure("1013", "no such inquiry: " + key);
            total += (Integer) inquiry.get("price");
            products.add(inquiry.get("product"));
            for (Map<String, Object> group : store.propertyGroups) {
                for (Object value : (List<?>) group.get("values")) {
                    if (((List<?>) inquiry.get("inquiryValueIds")).contains(((Map<?, ?>) value).get("id"))) priceValues.add(((Map<?, ?>) value).get("name"));
                }
            }
        }
        // A coupon named by the order is used up and added to the amount.
        if (request.param("couponCode") != null) couponCodes.add(request.param("couponCode"));
        if (request.param("promotionCode") != null) couponCodes.add(request.param("promotionCode"));
        for (Map<String, Object> coupon : user.coupons) {
            if (couponCodes.contains(coupon.get("couponCode")) && (Integer) coupon.get("status") == 0 && total >= (Integer) coupon.get("minPriceLimit")) {
                total += (Integer) coupon.get("amount");
                coupon.put("status", 1);
            }
        }
        String orderNo = "R" + store.nextId();
        // The newer pages send pickupType and the shop in shopInfo; the older order page sends pickUpType and shopId.
        int pickupType = request.intParam("pickupType", request.intParam("pickUpType", 1));
        int shopId = request.body.has("shopInfo") && request.body.getAsJsonObject("shopInfo").has("shopId")
                ? request.body.getAsJsonObject("shopInfo").get("shopId").getAsInt() : request.intParam("shopId", 0);
        // Where and when: a door-to-door order's address and pickup time (the newer pages send onDoorInfo, its address
        // encrypted; the older page address and pickUpDate), a shop order's shop and booked visit, as the detail reads them.
        JsonObject onDoor = request.body.has("onDoorInfo") ? request.body.getAsJsonObject("onDoorInfo") : new JsonObject();
        String pickStart = onDoor.has("pickStartDate") ? onDoor.get("pickStartDate").getAsString() : "";
        JsonObject shopInfo = request.body.has("shopInfo") ? request.body.getAsJsonObject("shopInfo") : new JsonObject();
        Map<String, Object> shop = store.find(store.shops, "id", shopId);
        String visit = shopInfo.has("arrivalDateStart") && shopInfo.has("arrivalDateEnd")
                ? shopInfo.get("arrivalDateStart").getAsString().substring(0, 16) + "-" + shopInfo.get("arrivalDateEnd").getAsString().substring(11, 16) : null;
        store.orders.add(map("orderNo", orderNo, "userId", user.id, "inquiryKeys", keys, "products", products, "amount", total, "price", total,
                "status", 1, "statusText", "Placed", "priceValues", priceValues, "pickupType", pickupType, "shopId", shopId,
                "ondoorAddress", onDoor.has("xsgcv") ? decrypted(onDoor.get("xsgcv").getAsString()) + decrypted(onDoor.get("ccby").getAsString()) : request.param("address"),
                "pickupDate", !pickStart.isEmpty() ? LocalDateTime.parse(pickStart.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        : Long.parseLong(request.param("pickUpDate") != null ? request.param("pickUpDate") : "0"),
                "shop", shop == null ? null : map("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"), "mobile", shop.get("mobile"), "shopReservationTime", visit),
                "createDt", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "createTime", System.currentTimeMillis(),
                "traces", new ArrayList<>(Arrays.asList(map("operation", "Placed", "description", "Order placed", "operateDate", System.currentTimeMillis())))));
        user.cart.removeAll(keys);
        return success(map("recycleOrderNo", orderNo, "orderNo", orderNo, "orderNos", Arrays.asList(orderNo), "createResultCode", 0, "errMsg", "",
                "invalidItemList", new ArrayList<>(), "amount", total, "estimatePrice", total, "pickupType", pickupType,
                "pickUpType", pickupType, "totalAmount", total,
                // Where a courier parcel goes: the stand-in's recycling centre.
                "receiverName", "Recycling centre", "receiverPhone", "400-000-0000", "receiverAddress", "1 Depot Road, Northport"));
    }

    // ─── coupons and promotions ────────────────────────────────────────

    /** A user's coupons carry the app's states (0 unused, 1 used, 2 expired) and a type (1 recycle, 2 new phone, 3 repair). */
    static Object coupon(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return request.path.endsWith("num-v2") ? success(0) : notLoggedIn();
        switch (request.path) {
            case "user/exchangecoupon":
            case "promotions/apply-package":
            case "promotions/trade-promotion-info/receive-v2":
            case "user/redeempromotionpackage":
                String code = String.valueOf(request.param(request.path.equals("user/exchangecoupon") ? "code" : "packageCode")).trim().toUpperCase();
                Map<String, Object> template = store.exchangeCodes.get(code);
                if (template == null) return failure("1020", "unknown code");
                if (user.usedExchangeCodes.contains(code)) return failure("1021", "code already used");
                user.usedExchangeCodes.add(code);
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> coupon = map("id", store.nextId(), "couponCode", code + "-" + user.id, "status", 0, "type", 1, "startTime", now,
                        "endTime", now + 30 * 86400, "title", template.get("title"), "amount", template.get("amount"),
                        "minPriceLimit", template.get("minPriceLimit"), "description", "Orders from " + template.get("minPriceLimit"));
                user.coupons.add(coupon);
                return success(request.path.startsWith("promotions/apply") ? map("status", 1, "packageCode", code, "promotions", Arrays.asList(coupon)) : coupon);
            case "promotions/apply-package-list":
                List<Map<String, Object>> results = new ArrayList<>();
                for (String packageCode : request.params("packageCodes")) {
                    boolean fresh = store.exchangeCodes.containsKey(packageCode) && !user.usedExchangeCodes.contains(packageCode);
                    results.add(map("status", fresh ? 1 : 0, "packageCode", packageCode, "promotions", new ArrayList<>()));
                }
                return list(results);
            case "promotions/trade-promotion-info-v2":
                List<Map<String, Object>> open = new ArrayList<>();
                store.exchangeCodes.forEach((packageCode, template1) -> {
                    if (!user.usedExchangeCodes.contains(packageCode)) open.add(map("packageCode", packageCode, "title", template1.get("title"), "amount", template1.get("amount")));
                });
                return success(map("promotions", open, "canReceive", !open.isEmpty()));
            case "promotions/promotion-center/wait-receive-coupon-num-v2":
                int waiting = 0;
                for (String packageCode : store.exchangeCodes.keySet()) if (!user.usedExchangeCodes.contains(packageCode)) waiting++;
                return success(waiting);
            case "coupons":
                List<Map<String, Object>> usable = new ArrayList<>();
                List<Map<String, Object>> unusable = new ArrayList<>();
                int price = 0;
                for (String key : request.params("inquiryKeys")) if (store.inquiries.containsKey(key)) price += (Integer) store.inquiries.get(key).get("price");
                for (Map<String, Object> owned : user.coupons) {
                    // Repair coupons (type 3) are for repair orders only.
                    // The checkout picker reads the title as its name.
                    Map<String, Object> view = new LinkedHashMap<>(owned);
                    view.put("name", owned.get("title"));
                    if ((Integer) owned.get("status") == 0 && (Integer) owned.get("type") != 3) (price >= (Integer) owned.get("minPriceLimit") ? usable : unusable).add(view);
                }
                return success(map("availableCoupons", usable, "unAvailableCoupons", unusable));
            default:
                List<String> statuses = request.params("status");
                List<Map<String, Object>> matching = new ArrayList<>();
                for (Map<String, Object> owned : user.coupons) {
                    if (!statuses.isEmpty() && !statuses.contains(String.valueOf(owned.get("status")))) continue;
                    // type 1 recycle coupons, 2 new-phone coupons: each tab of the coupon screen asks for its own.
                    if (request.param("type") != null && !request.param("type").equals(String.valueOf(owned.get("type")))) continue;
                    // The coupon list reads the title as its name, the order floor as its top price and the expiry as a date.
                    Map<String, Object> view = new LinkedHashMap<>(owned);
                    view.putAll(map("name", owned.get("title"), "topPrice", owned.get("minPriceLimit"), "isReceived", true,
                            "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) owned.get("endTime") * 1000))));
                    matching.add(view);
                }
                return list(matching);
        }
    }

    /**
     * The coupon packages the quote page offers: each exchange code is a package of its one coupon, for
     * quotes reaching its floor, received once per user; a quote's best promotion is the largest of them.
     * The stand-in runs no regional price increase.
     */
    static Object promotion(Store store, Request request) {
        User user = user(store, request);
        if (request.path.equals("user/getinquirypromotion")) {
            Map<String, Object> inquiry = store.inquiries.get(request.param("inquiryKey"));
            if (inquiry == null) return failure("1013", "no such inquiry");
            Map<String, Object> best = null;
            for (Map.Entry<String, Map<String, Object>> code : store.exchangeCodes.entrySet()) {
                int amount = (Integer) code.getValue().get("amount");
                if ((Integer) inquiry.get("price") >= (Integer) code.getValue().get("minPriceLimit") && (best == null || amount > (Integer) best.get("amount"))) {
                    best = map("amount", amount, "packageCode", code.getKey(), "received", user != null && user.usedExchangeCodes.contains(code.getKey()));
                }
            }
            return success(map("maxPromotion", best, "regionPromotion", null));
        }
        int amount = request.intParam("amount", 0);
        boolean onlyReceived = Boolean.parseBoolean(request.param("onlyReceived"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        List<Map<String, Object>> packages = new ArrayList<>();
        store.exchangeCodes.forEach((code, template) -> {
            boolean received = user != null && user.usedExchangeCodes.contains(code);
            if (amount < (Integer) template.get("minPriceLimit") || onlyReceived && !received) return;
            packages.add(map("packageCode", code, "name", template.get("title"), "status", 1, "receiveCount", 1, "maxCountPerUser", 1,
                    "reveiveCountPerUser", received ? 1 : 0, "promotions", Arrays.asList(map("title", template.get("title"), "amount", template.get("amount"),
                            "minPriceLimit", template.get("minPriceLimit"), "description", "Orders from " + template.get("minPriceLimit"), "startTime", today, "endTime", expiry))));
        });
        return list(packages);
    }

    // ─── wallet ────────────────────────────────────────────────────────

    static Object wallet(Store store, Request request) {
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        switch (request.path) {
            case "wallet/withdraw-v2":
                // The app sends the withdraw type and the encrypted pay password ("cimcgdd"), takes out the whole balance,
                // and reads code "0" as done, "40004" as balance too low, "40005" as a wrong password.
                if (user.payPassword != null && !user.payPassword.equals(request.param("cimcgdd"))) return failure("40005", "wrong withdrawal password");
                int amount = user.balance;
                if (amount <= 0) return failure("40004", "balance too low");
                user.balance = 0;
                walletRecord(user, "Withdrawal", amount, 2);
                Map<String, Object> done = success(map("canComment", false, "sendCoupon", false, "timeLeftCount", 0));
                done.put("code", "0");
                return done;
            case "wallet/record/list":
                return success(map("list", user.walletRecords));
            case "user/getwalletinfo":
                return success(map("mobile", mask(user.mobile), "balance", (double) user.balance, "lockAmount", locked(user), "availableCouponsCount", available(user),
                        "bankCard", user.bankCard));
            default:
                return success(map("chargeAmount", 0.0, "remainAmount", (double) user.balance, "lockAmount", locked(user), "balance", user.balance, "totalAmount", user.balance));
        }
    }

    /** Books a change the balance has already taken (operation type 1 income, 2 withdrawal; the type carries the sign, the amount none). */
    private static void walletRecord(User user, String content, int amount, int operationType) {
        user.walletRecords.add(map("content", content, "amount", (double) amount, "remainAmount", (double) user.balance,
                "operationTime", System.currentTimeMillis(), "operationType", operationType, "status", 1, "payStatusStr", "Done"));
    }

    // ─── shops ─────────────────────────────────────────────────────────

    static Object shop(Store store, Request request) {
        User user = user(store, request);
        switch (request.path.startsWith("shops/shop-detail-v2/") ? "detail" : request.path.endsWith("/children") ? "districts" : request.path) {
            case "detail":
                Map<String, Object> shop = store.find(store.shops, "id", request.param("shopId"));
                if (shop == null) return failure("1013", "no such shop");
                // The detail also lists the shop's event page, served by the stand-in's own pages.
                Map<String, Object> detail = shopView(store, shop, request);
                detail.put("shopActivities", Arrays.asList(map("title", "Open day at " + shop.get("name"), "detailTitle", "Trade in and repair at the counter",
                        "iconUrl", "", "link", StandInServer.baseUrl() + "pages/shops/" + shop.get("id") + "/events")));
                return success(detail);
            case "districts":
                // The city's districts that hold shops, in the order they first appear.
                Map<Object, Map<String, Object>> districts = new LinkedHashMap<>();
                for (Map<String, Object> row : store.filter(store.shops, "cityId", request.param("cityId"))) {
                    districts.computeIfAbsent(row.get("regionId"), id -> map("id", id, "name", row.get("regionName"), "childRegions", new ArrayList<>()));
                }
                return list(new ArrayList<>(districts.values()));
            case "regions/overlay":
                // The city's on-door service area: a square of about 20 km around its centre.
                Map<String, Object> areaCity = store.find(store.cities, "id", cityId(store, request));
                if (areaCity == null) return failure("1013", "no such city");
                List<Map<String, Object>> corners = new ArrayList<>();
                double[][] offsets = {{-0.1, -0.1}, {-0.1, 0.1}, {0.1, 0.1}, {0.1, -0.1}};
                for (double[] offset : offsets) {
                    corners.add(map("lat", (Double) areaCity.get("lat") + offset[0], "lng", (Double) areaCity.get("lng") + offset[1]));
                }
                return success(map("data", Arrays.asList(corners), "polygon", Arrays.asList(map("id", areaCity.get("id"), "points", corners))));
            case "sale-products/recommend":
                // The products a shop buys, the most valuable first; each opens its price query.
                if (store.find(store.shops, "id", request.param("shopId")) == null) return failure("1013", "no such shop");
                List<Map<String, Object>> products = new ArrayList<>(store.products);
                products.sort((first, second) -> Integer.compare(((Number) second.get("basePrice")).intValue(), ((Number) first.get("basePrice")).intValue()));
                List<Object> recommended = new ArrayList<>();
                for (Map<String, Object> product : products) {
                    recommended.add(map("categoryId", product.get("categoryId"), "productId", product.get("id"), "productImg", product.get("image"),
                            "productName", product.get("name"), "link", map("linkUrl", "ahs://app.qualador.com/product/priceproperty_new?productId=" + product.get("id"))));
                }
                return list(recommended);
            case "common/getnearestshop":
                Map<String, Object> nearest = null;
                for (Map<String, Object> row : store.filter(store.shops, "cityId", cityId(store, request))) {
                    Map<String, Object> view = shopView(store, row, request);
                    if (nearest == null || (Long) view.get("distance") < (Long) nearest.get("distance")) nearest = view;
                }
                return nearest == null ? failure("1013", "no shop in this city") : success(nearest);
            case "common/getregionmtapoints":
                // The city's self-service points: its recycling counters (store type 2), the nearest first.
                List<Map<String, Object>> points = new ArrayList<>();
                for (Map<String, Object> row : store.filter(store.shops, "cityId", cityId(store, request))) {
                    if (Integer.valueOf(2).equals(row.get("storeType"))) points.add(shopView(store, row, request));
                }
                points.sort((first, second) -> Long.compare((Long) first.get("distance"), (Long) second.get("distance")));
                return list(points);
            case "shops/shop-exist":
                return success(!store.filter(store.shops, "cityId", cityId(store, request)).isEmpty());
            case "shops/shop-gift":
            case "recycle-order/user-gift":
                if (user == null) return notLoggedIn();
                boolean received = user.usedExchangeCodes.contains("SHOPGIFT");
                return success(map("title", "Store visit gift", "desc", "A coupon for your next order", "orderNo", request.param("orderNo"),
                        "newPrice", 10, "oldPrice", 0, "scene", 1, "status", received ? 2 : 1));
            case "shops/user-gift/receive":
                if (user == null) return notLoggedIn();
                if (user.usedExchangeCodes.contains("SHOPGIFT")) return success(map("receiveStatus", 2, "message", "already received"));
                user.usedExchangeCodes.add("SHOPGIFT");
                long now = System.currentTimeMillis() / 1000;
                user.coupons.add(map("id", store.nextId(), "couponCode", "SHOPGIFT-" + user.id, "status", 0, "type", 1, "startTime", now, "endTime", now + 30 * 86400,
                        "title", "Store visit gift", "amount", 10, "minPriceLimit", 0, "description", "Any order"));
                return success(map("receiveStatus", 1, "message", "received"));
            default:
                List<String> shopTypes = request.params("shopTypes");
                List<Map<String, Object>> shops = new ArrayList<>();
                for (Map<String, Object> row : store.filter(store.shops, "cityId", cityId(store, request))) {
                    if (shopTypes.isEmpty() || shopTypes.contains(String.valueOf(row.get("shopType")))) shops.add(shopView(store, row, request));
                }
                shops.sort((first, second) -> Long.compare((Long) first.get("distance"), (Long) second.get("distance")));
                if (request.path.startsWith("common/")) {
                    // Grouped by district, in the order the districts first appear.
                    Map<Object, Map<String, Object>> regions = new LinkedHashMap<>();
                    for (Map<String, Object> row : shops) {
                        regions.computeIfAbsent(row.get("regionId"), id -> map("regionId", id, "regionName", row.get("regionName"), "shops", new ArrayList<>()));
                        ((List<Object>) regions.get(row.get("regionId")).get("shops")).add(row);
                    }
                    return list(new ArrayList<>(regions.values()));
                }
                Map<Integer, Map<String, Object>> services = new LinkedHashMap<>();
                for (Map<String, Object> row : shops) for (Object id : (List<?>) row.get("shopServiceConfigIds")) services.put((Integer) id, store.shopServices.get(id));
                return success(map("shops", shops, "shopServiceConfigMap", services));
        }
    }

    /** Compares dotted versions ("6.10.2") part by part as numbers; a missing version is the oldest. */
    private static int compareVersions(String first, String second) {
        if (first == null || second == null) return first == null ? (second == null ? 0 : -1) : 1;
        String[] a = first.split("\\."), b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? versionPart(a[i]) : 0;
            int y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    /** The leading digits of a version part ("2-beta" is 2). */
    private static int versionPart(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * A shop with its services and its distance from the caller's lat/lng (the city centre when the
     * caller sends none), in metres and as text.
     */
    private static Map<String, Object> shopView(Store store, Map<String, Object> shop, Request request) {
        Map<String, Object> city = store.find(store.cities, "id", shop.get("cityId"));
        double lat = request.param("lat") != null ? Double.parseDouble(request.param("lat")) : (Double) city.get("lat");
        double lng = request.param("lng") != null ? Double.parseDouble(request.param("lng")) : (Double) city.get("lng");
        long distance = Math.round(metres(lat, lng, (Double) shop.get("latitude"), (Double) shop.get("longitude")));
        List<Object> services = new ArrayList<>();
        for (Object id : (List<?>) shop.get("shopServiceConfigIds")) services.add(store.shopServices.get(id));
        Map<String, Object> view = new LinkedHashMap<>(shop);
        view.put("distance", distance);
        view.put("distanceStr", distance < 1000 ? distance + "m" : String.format("%.1fkm", distance / 1000.0));
        view.put("withinFiveKm", distance <= 5000);
        view.put("shopServiceConfigs", services);
        return view;
    }

    /** Metres from one place to another nearby (degrees). */
    private static double metres(double lat, double lng, double toLat, double toLng) {
        double northMetres = (toLat - lat) * 111320;
        double eastMetres = (toLng - lng) * 111320 * Math.cos(Math.toRadians(lat));
        return Math.hypot(northMetres, eastMetres);
    }

    // ─── comments ──────────────────────────────────────────────────────

    /** What an order is rated on, one score each. */
    private static final List<Map<String, Object>> COMMENT_SCORE_ITEMS = Arrays.asList(
            map("id", 1, "name", "Service"),
            map("id", 2, "name", "Speed"),
            map("id", 3, "name", "Price"));

    static Object comment(Store store, Request request) {
        User user = user(store, request);
        String orderNo = request.param("orderNo");
        switch (request.path.startsWith("comment/getCommentInfo/") ? "info" : request.path) {
            case "user/getcommentscoreitem":
                return list(COMMENT_SCORE_ITEMS);
            case "comment/create":
            case "user/submitcomment":
                if (user == null) return notLoggedIn();
                Map<String, Object> order = store.find(store.orders, "orderNo", orderNo);
                if (order == null || !order.get("userId").equals(user.id)) return failure("1013", "no such order");
                if (order.containsKey("comment")) return failure("1042", "already rated");
                List<Object> scores = new ArrayList<>();
                int itemTotal = 0;
                if (request.body.has("commentScores")) {
                    for (JsonElement item : request.body.getAsJsonArray("commentScores")) {
                        JsonObject row = item.getAsJsonObject();
                        scores.add(map("id", row.get("id").getAsInt(), "name", row.get("name").getAsString(), "score", row.get("score").getAsInt()));
                        itemTotal += row.get("score").getAsInt();
                    }
                }
                // Without an overall score of its own, a comment scores the rounded mean of its item scores.
                int score = request.intParam("score", request.intParam("totalScore", scores.isEmpty() ? 5 : Math.round((float) itemTotal / scores.size())));
                Map<String, Object> orderShop = store.find(store.shops, "id", order.get("shopId"));
                order.put("comment", map("orderNo", orderNo, "score", score, "content", request.param("content"), "userName", "User " + user.id,
                        "commentScores", scores, "imgUrls", request.params("fileNames"), "images", request.params("fileNames"), "tags", new ArrayList<>(),
                        "mobile", user.mobile, "commentDt", System.currentTimeMillis(), "productName", ((Map<?, ?>) ((List<?>) order.get("products")).get(0)).get("name"),
                        "pickupType", order.get("pickupType"), "shopName", orderShop == null ? null : orderShop.get("name")));
                return success(order.get("comment"));
            case "info":
            case "user/getcommentinfo":
                Map<String, Object> rated = store.find(store.orders, "orderNo", orderNo);
                return rated == null || !rated.containsKey("comment") ? failure("1013", "no comment for this order") : success(rated.get("comment"));
            default:
                List<Object> comments = new ArrayList<>();
                for (Map<String, Object> row : store.orders) if (row.containsKey("comment")) comments.add(row.get("comment"));
                Map<String, Object> answer = success(map("comments", comments, "totalCount", comments.size()));
                answer.put("comments", comments);
                // The shop's comment pages read the count and the share of good (4 or 5 star) comments at the top level.
                int good = 0;
                for (Object one : comments) if ((Integer) ((Map<?, ?>) one).get("score") >= 4) good++;
                answer.put("totalCount", comments.size());
                answer.put("rank", comments.isEmpty() ? 0.0 : (double) good / comments.size());
                return answer;
        }
    }

    // ─── repair ────────────────────────────────────────────────────────

    static Object repair(Store store, Request request) {
        User user = user(store, request);
        switch (request.path) {
            case "repair/categories":
                List<Map<String, Object>> categories = new ArrayList<>();
                for (Map<String, Object> category : store.categories) categories.add(map("id", category.get("id"), "name", category.get("name"), "sort", categories.size()));
                return list(categories);
            case "repair/brands":
                return list(store.filter(store.brands, "categoryId", request.param("categoryId")));
            case "repair/products":
                List<Map<String, Object>> models = new ArrayList<>();
                for (Map<String, Object> product : store.filter(store.filter(store.products, "categoryId", request.param("categoryId")), "brandId", request.param("brandId"))) {
                    models.add(map("id", product.get("id"), "categoryId", product.get("categoryId"), "brandId", product.get("brandId"), "model", product.get("name"),
                            "brandName", store.find(store.brands, "id", product.get("brandId")).get("name"), "categoryName", store.find(store.categories, "id", product.get("categoryId")).get("name"),
                            "attrs", Arrays.asList(map("attributeId", 1, "id", 1, "attributeValue", "Standard", "name", "Version"))));
                }
                return list(models);
            case "repair/solutions": {
                // The faults grouped by the part they concern, each priced for the chosen model.
                Map<String, Object> model = store.find(store.products, "id", request.param("productId"));
                if (model == null) return failure("1013", "unknown model");
                Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
                for (Map<String, Object> malfunction : store.malfunctions) {
                    Map<String, Object> group = groups.computeIfAbsent(malfunction.get("topId"), id -> map("id", id, "name", malfunction.get("topName"), "sort", groups.size(), "items", new ArrayList<>()));
                    @SuppressWarnings("unchecked") List<Object> groupItems = (List<Object>) group.get("items");
                    groupItems.add(map("malfunctionId", malfunction.get("malfunctionId"), "name", malfunction.get("name"), "price", repairPrice(model, malfunction),
                            "solution", malfunction.get("solution"), "solutionId", malfunction.get("solutionId")));
                }
                return list(new ArrayList<>(groups.values()));
            }
            case "repair/solution-price":
                Map<String, Object> model = store.find(store.products, "id", request.param("productId"));
                if (model == null) return failure("1013", "unknown model");
                List<Map<String, Object>> items = new ArrayList<>();
                double total = 0;
                for (String id : request.params("malfunctionIds")) {
                    Map<String, Object> malfunction = store.find(store.malfunctions, "malfunctionId", (int) Double.parseDouble(id));
                    if (malfunction == null) return failure("1013", "no such fault: " + id);
                    items.add(map("malfunctionId", malfunction.get("malfunctionId"), "price", repairPrice(model, malfunction), "name", malfunction.get("name"),
                            "solutionId", malfunction.get("solutionId"), "solution", malfunction.get("solution")));
                    total += repairPrice(model, malfunction);
                }
                return success(map("priceTotal", total, "items", items));
            case "repair/shops":
                List<Map<String, Object>> shops = new ArrayList<>();
                Map<String, Object> city = store.find(store.cities, "name", request.param("cityName"));
                for (Map<String, Object> shop : store.filter(store.shops, "cityId", city == null ? null : city.get("id"))) {
                    shops.add(map("id", shop.get("id"), "name", shop.get("name"), "address", shop.get("address"), "description", shop.get("businessTime"),
                            "latitude", shop.get("latitude"), "longitude", shop.get("longitude")));
                }
                return list(shops);
            case "repair/shop-times":
                List<Map<String, Object>> times = new ArrayList<>();
                for (int day = 1; day <= 3; day++) {
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + day * 86400000L));
                    times.add(map("date", date, "dateFormate", date, "times", Arrays.asList("10:00", "14:00", "16:00")));
                }
                return list(times);
            case "repair/order-submit":
                if (user == null) return notLoggedIn();
                if (request.param("shopId") == null && request.param("productId") == null) return failure("1001", "shop or model missing");
                Map<String, Object> repaired = store.find(store.products, "id", request.param("productId"));
                if (repaired == null) return failure("1013", "unknown model");
                double amount = 0;
                for (String id : request.params("malfunctionIds")) {
                    Map<String, Object> malfunction = store.find(store.malfunctions, "malfunctionId", (int) Double.parseDouble(id));
                    if (malfunction == null) return failure("1013", "no such fault: " + id);
                    amount += repairPrice(repaired, malfunction);
                }
                String orderNo = "J" + store.nextId();
                store.repairOrders.add(map("orderNo", orderNo, "userId", user.id, "productId", repaired.get("id"), "malfunctionIds", request.params("malfunctionIds"),
                        "amount", amount, "shopId", request.param("shopId"), "appointmentTime", request.param("appointmentTime"), "contactPhone", request.param("contactPhone")));
                return success(map("orderNo", orderNo, "appointmentTime", request.param("appointmentTime")));
            case "repair/coupon-info":
                List<Map<String, Object>> infos = new ArrayList<>();
                store.exchangeCodes.forEach((code, template) -> infos.add(map("name", template.get("title"), "tplKey", code,
                        "statusForTake", user != null && user.usedExchangeCodes.contains(code) ? "1" : "50108")));
                return list(infos);
            case "repair/coupon-receive":
                // The confirm page reads 1003 here as "log in"; any other failure it shows as a message.
                if (user == null) return failure("1003", "please log in");
                String tplKey = request.param("tplKey");
                if (!store.exchangeCodes.containsKey(tplKey)) return failure("1020", "unknown coupon");
                if (user.usedExchangeCodes.contains(tplKey)) return failure("1022", "already received");
                user.usedExchangeCodes.add(tplKey);
                // The user now holds it as a repair coupon (type 3), with a month to use it.
                long now = System.currentTimeMillis() / 1000;
                Map<String, Object> template = store.exchangeCodes.get(tplKey);
                user.coupons.add(map("id", store.nextId(), "couponCode", tplKey + "-R" + user.id, "status", 0, "type", 3, "startTime", now, "endTime", now + 30 * 86400,
                        "title", template.get("title"), "amount", template.get("amount"), "minPriceLimit", template.get("minPriceLimit"),
                        "description", "Repairs from " + template.get("minPriceLimit")));
                return success(true);
            default:
                if (user == null) return notLoggedIn();
                // The repair tabs ask for 1 (usable), 3 (used) and 4 (expired), the coupons' states 0, 1 and 2; a page of them, as the tab reads it.
                int status = request.intParam("status", 1);
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> coupon : user.coupons) {
                    if (!"3".equals(String.valueOf(coupon.get("type"))) || Arrays.asList(1, 3, 4).indexOf(status) != (Integer) coupon.get("status")) continue;
                    mine.add(map("id", coupon.get("id"), "userId", user.id, "name", coupon.get("title"), "discount", coupon.get("amount"), "discountType", 1,
                            "startFee", coupon.get("minPriceLimit"), "status", status, "startTime", coupon.get("startTime"), "endTime", coupon.get("endTime"),
                            "instruction", coupon.get("description")));
                }
                int pageSize = request.intParam("pageSize", 20);
                int first = Math.min(mine.size(), (request.intParam("pageIndex", 1) - 1) * pageSize);
                Map<String, Object> answer = success(map("data", new ArrayList<>(mine.subList(first, Math.min(mine.size(), first + pageSize))),
                        "pageSize", pageSize, "totalRows", mine.size()));
                answer.put("code", "0");
                return answer;
        }
    }

    /** A fault's repair price on a model: the fault's base price scaled by the model's price level (its base price over 2000), to the yuan. */
    private static double repairPrice(Map<String, Object> model, Map<String, Object> malfunction) {
        return Math.round((Double) malfunction.get("price") * (Integer) model.get("basePrice") / 2000.0);
    }

    // ─── phone self-check (numeric codes in the same envelope) ─────────

    static Object phoneCheck(Store store, Request request) {
        switch (request.path) {
            case "common/ammconvert":
            case "inspection/amm/convert":
                for (Map<String, Object> product : store.products) {
                    if (String.valueOf(request.param("model")).contains((String) product.get("name"))) {
                        Map<String, Object> view = productView(store, product);
                        view.put("idProduct", product.get("id"));
                        return success(view);
                    }
                }
                return failure("100007", "this model is not supported");
            case "priceproperty/product/v2":
                return success(skuProperties(store));
            case "priceproperty/percentage/product":
                Map<String, Object> product = store.find(store.products, "id", request.intParam("id", 0));
                if (product == null) return failure("1013", "unknown product");
                Map<String, Object> brand = store.find(store.brands, "id", product.get("brandId"));
                return success(map("productName", product.get("name"), "manufactor", map("id", brand.get("id"), "name", brand.get("name"))));
            case "inspection/pricename2appname/product":
                // The phone tests its screen and its check items itself; the other properties are answered by hand.
                List<Map<String, Object>> mappings = new ArrayList<>();
                for (Map<String, Object> group : store.propertyGroups) {
                    if ("Screen".equals(group.get("name"))) mappings.add(map("priceNameId", group.get("id"), "appNameCodes", Arrays.asList("屏幕显示.display")));
                }
                for (Map<String, Object> check : store.checkGroups) mappings.add(map("priceNameId", check.get("id"), "appNameCodes", check.get("appNameCodes")));
                return success(mappings);
            case "newgateway/checkxiaomifindingphoneenabled":
                return success(false);
            default:
                return success(map("id", store.nextId(), "idProduct", request.intParam("productId", 0), "mappedProperty", selectedValues(store, request.body)));
        }
    }

    private static List<Map<String, Object>> skuProperties(Store store) {
        List<Map<String, Object>> properties = new ArrayList<>();
        for (Map<String, Object> group : store.allGroups()) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Object value : (List<?>) group.get("values")) {
                Map<?, ?> row = (Map<?, ?>) value;
                values.add(map("id", row.get("id"), "value", row.get("name"), "propertyName", group.get("id"), "order", values.size()));
            }
            properties.add(map("id", group.get("id"), "name", group.get("name"), "order", properties.size(), "pricePropertyValues", values));
        }
        return properties;
    }

    /**
     * The value ids a self-check report answers: a value the user chose, else for an item the phone
     * tested the group's first value when it passed (state 1) and its last when it failed (state 2).
     */
    private static String selectedValues(Store store, JsonObject report) {
        List<String> ids = new ArrayList<>();
        if (report.has("items")) {
            for (JsonElement element : report.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (item.has("valueId") && !item.get("valueId").isJsonNull()) {
                    ids.add(item.get("valueId").getAsString());
                    continue;
                }
                int state = item.has("state") ? item.get("state").getAsInt() : 0;
                if (state == 0 || !item.has("priceNameId") || item.get("priceNameId").isJsonNull()) continue;
                Map<String, Object> group = store.find(store.allGroups(), "id", item.get("priceNameId").getAsInt());
                if (group == null) continue;
                List<?> values = (List<?>) group.get("values");
                ids.add(String.valueOf(((Map<?, ?>) values.get(state == 1 ? 0 : values.size() - 1)).get("id")));
            }
        }
        return String.join(",", ids);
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
                results.add(map("name", shop.get("name"), "address", shop.get("address"), "location", map("lat", shop.get("latitude"), "lng", shop.get("longitude"))));
            }
        }
        return map("status", 0, "message", "ok", "result", results, "results", results);
    }

    /**
     * The older recycle screens: the inquiries made so far, one model's card, the model standing
     * for the phone in hand (the first phone of the catalogue), the shop's booking days, and shop
     * bookings, which are kept with the orders and can be cancelled.
     */
    static Object recycle(Store store, Request request) {
        switch (request.path) {
            case "product/getinquiryrecords":
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map<String, Object> inquiry : store.inquiries.values()) {
                    Map<?, ?> product = (Map<?, ?>) inquiry.get("product");
                    records.add(map("inquiryKey", inquiry.get("inquiryKey"), "productId", product.get("id"), "productName", product.get("name"),
                            "amount", inquiry.get("price"), "topPrice", product.get("topPrice"), "imgUrl", product.get("imgUrl"),
                            "inquiryDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "expireDate", System.currentTimeMillis() + 7 * 86400000L));
                }
                return list(records);
            case "product/getproduct":
                Map<String, Object> product = store.find(store.products, "id", request.param("productId"));
                if (product == null) return failure("1013", "no such model");
                return success(productView(store, product));
            case "common/getproductself":
                Map<String, Object> own = store.filter(store.products, "categoryId", store.categories.get(0).get("id")).get(0);
                return success(map("idProduct", own.get("id"), "categoryId", own.get("categoryId"), "productName", own.get("name"),
                        "maxPrice", own.get("basePrice"), "productImgUrl", ""));
            case "common/getshopdates":
                List<Map<String, Object>> days = new ArrayList<>();
                for (int day = 1; day <= 3; day++) {
                    days.add(map("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + day * 86400000L)),
                            "times", Arrays.asList("10:00-12:00", "14:00-18:00")));
                }
                return list(days);
            default:
                break;
        }
        User user = user(store, request);
        if (user == null) return notLoggedIn();
        if ("order/cancelshoporder".equals(request.path)) {
            Map<String, Object> booking = store.find(store.orders, "id", request.param("orderId"));
            if (booking == null || !"shop".equals(booking.get("type")) || !booking.get("ownerId").equals(user.id)) return failure("1014", "no such booking");
            booking.put("hasOrder", false);
            booking.put("status", "cancelled");
            return success(null);
        }
        Map<String, Object> shop = store.find(store.shops, "id", request.param("shopId"));
        Map<String, Object> model = store.find(store.products, "id", request.param("productId"));
        if (shop == null || model == null) return failure("1015", "no such shop or model");
        String start = request.param("startTime");
        // Kept apart from the recycle orders (no userId), so the order list does not show it.
        Map<String, Object> booking = map("id", store.nextId(), "type", "shop", "ownerId", user.id, "hasOrder", true, "mobile", user.mobile,
                "dateStr", start + " - " + request.param("endTime"), "appointShopName", shop.get("name"), "shop", shopView(store, shop, request),
                "product", map("id", model.get("id"), "name", model.get("name"), "topPrice", model.get("basePrice"), "imgUrl", ""), "status", "booked");
        store.orders.add(booking);
        return success(booking);
    }
}
