/*
 * Stand-in for the app's backend: its one server (paths /user-web/..., /auth-web/...,
 * /agriculture-web/..., /datascreen-web/..., /mall-web/..., /pay-web/...), the Ezviz camera cloud's
 * token call (open.ys7.com /api/lapp/token/get) and the weather service (NetConstants.WEATHER_URL).
 * One HTTP server on a loopback port; start() points the system property yuyang.server at it, which
 * the app's HTTP layer follows for every host it names.
 *
 * It keeps what the app sends, per resource (the path less its last segment), and answers from what
 * it holds; the last segment is the operation: query/list/page… a list (equality on the given
 * non-empty fields a record has, pageNo/pageSize paging), …ById/detail/unique… one record,
 * insert/add/save/bind/apply/reserve a new record (new id, createUserId = signed-in user),
 * update/modify a merge by id (a field sent empty keeps its value), delete/remove the records matching the given fields,
 * doInsertOrUpdate either. The user's own resources (OWN: orders, favourites, reservations, machinery
 * orders) answer a query with the signed-in user's records only. The sheep resources and the professional-farmer application are the
 * signed-in user's own, with a few sums of their own (sheep()). Answers are {"code":200,"msg":"...","data":...}; a failure has another code.
 * Dictionaries, the weather record and the latest app release (the app's own version 23; the newest
 * record of appVersionRecord answers) come from dicts.json beside this file. A user with no
 * professional-farmer application gets empty data for it. Sign-in: sendCode issues a
 * random 6-digit code (codeFor(phone), also printed), smsLogin accepts only that code and returns the
 * user (created on first login) with its token, the Authorization header of later requests.
 * Payment answers unpaid: a pay request (WeChat or Alipay) gets a prepay record, the status query NOTPAY
 * unless the order stands paid (status 2-4, which only a test's own call sets).
 * A goods review marks that item of its order reviewed (evaluationStatus "1") and counts on its goods (evaluateNum).
 * Plots (…/land) get their crop's name from the CROPS dictionary and
 * …/land/querySum the user's plot count and total area; a machinery booking gets its plots' names,
 * area and crops and the user's name, phone and village; a bound camera its user's name, village and
 * town (as address, the area its list is filtered by). A financialCreditId asked of financialCredit names its id.
 * Taking a reservation order (appletOrder/updateOrderTaking) marks an open order (status "1") taken
 * (status "2") by the signed-in user and refuses one already taken; priceFrom/priceTo bound a list's price.
 * The user's cart and addresses are the user's own too (a new default address makes the others not default); an order submit (order/submitOrder) makes an unpaid order (status 1,
 * a new orderNo) of the sent goods and takes the bought rows out of the cart.
 * A storage booking (a reservation sent without a status) waits to be taken (status 1) and carries
 * its warehouse's name, type and price and the user's name (reserved2) and phone, as the reservation list shows them.
 * A video's details say whether the signed-in user collected it (isFollow "1"/"0"), and a favourite is
 * answered with its video's title, videoUrl, videoCoverUrl and playViewNumber; an expert's video
 * list (queryByExpert) names a video, whose expert's other videos it answers, or the expert.
 */
package com.project.yuyang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String PROPERTY = "yuyang.server";
    private static final String USERS = "user-web/user", DICTS = "user-web/user/dict", VALUES = "user-web/user/dictValue";
    private static final List<String> OWN = java.util.Arrays.asList("mall-web/mall/order", "agriculture-web/agriculture/followVideo",
            "agriculture-web/agriculture/warehouseReservation", "agriculture-web/agriculture/agriculturalMachineryOrder",
            "mall-web/mall/shoppingCart", "user-web/user/receiveAddress");
    private static final String LANDS = "agriculture-web/agriculture/land", ORDERS = "agriculture-web/agriculture/agriculturalMachineryOrder";
    /** The signed-in user's own sheds, sheep, feeding records and sale orders, and professional-farmer application. */
    private static final String SHEEP = "agriculture-web/sheep/", PRO_APPLY = "agriculture-web/agriculture/professionalFarmerApplication";

    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private JsonObject weather;
    private long nextId = 1000;
    private HttpServer server;

    /** Binds a loopback port (the one yuyang.server names if it is free, so classes that read it once stay right). */
    public StandInServer start() throws IOException {
        JsonObject data = JsonParser.parseString(new String(readData(), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("dicts")) {
            JsonObject dict = e.getAsJsonObject().deepCopy();
            JsonObject values = dict.remove("values").getAsJsonObject();
            list(DICTS).add(dict);
            for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                JsonObject value = new JsonObject();
                value.addProperty("id", nextId++);
                value.add("dictId", dict.get("id"));
                value.add("dictCode", dict.get("dictCode"));
                value.addProperty("dictValueCode", v.getKey());
                value.add("dictValueText", v.getValue());
                value.add("dictValue", v.getValue());
                value.addProperty("dictValueStatus", "1");
                list(VALUES).add(value);
            }
        }
        weather = data.getAsJsonObject("weather");
        insert(list("user-web/user/appVersionRecord"), data.getAsJsonObject("appVersion"), null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            server = HttpServer.create(new InetSocketAddress(loopback, URI.create(System.getProperty(PROPERTY)).getPort()), 0);
        } catch (RuntimeException | IOException notFree) {
            server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdown();
    }

    /** The SMS code last issued for this phone (null if none is pending). */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    private byte[] readData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("dicts.json")) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(new File("stubs/com/project/yuyang/server/dicts.json").toPath());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            if (path.startsWith("/files/") && files.containsKey(path)) {
                out = files.get(path);
                type = "application/octet-stream";
            } else if (path.equals("/weather/v1/")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 0);
                answer.add("result", weather);
                answer.addProperty("message", "success");
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject answer = new JsonObject();
                try {
                    answer.add("data", answer(ex, path));
                    answer.addProperty("code", 200);
                    answer.addProperty("msg", "操作成功");
                } catch (Fail f) {
                    answer.addProperty("code", f.code);
                    answer.addProperty("msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer.addProperty("code", 500);
                    answer.addProperty("msg", "服务器错误");
                }
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement answer(HttpExchange ex, String path) throws IOException {
        JsonObject p = params(ex, path);
        String userId = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        String res = path.substring(1, Math.max(1, path.lastIndexOf('/')));
        String op = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        List<JsonObject> records = list(res);
        if (res.equals("user-web/user/receiveAddress") && (op.startsWith("insert") || op.startsWith("update")) && str(p, "isDefault").equals("1")) {
            for (JsonObject r : records) if (str(r, "createUserId").equals(String.valueOf(userId))) r.addProperty("isDefault", "0");
        }
        JsonElement own = (res.startsWith(SHEEP) || res.equals(PRO_APPLY)) && userId != null && !op.contains("byid")
                ? sheep(res.substring(res.lastIndexOf('/') + 1), op, p, userId) : null;
        if (own != null) {
            return own;
        } else if (path.equals("/api/lapp/token/get")) {
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", "at." + UUID.randomUUID());
            token.addProperty("expireTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
            return token;
        } else if (path.equals("/auth-web/sms/sendCode")) {
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(str(p, "phone"), code);
            System.out.println("StandInServer: SMS code for " + str(p, "phone") + ": " + code);
            return JsonNull.INSTANCE;
        } else if (path.equals("/auth-web/login/smsLogin")) {
            String phone = str(p, "phone");
            if (phone.isEmpty() || !str(p, "code").equals(codes.get(phone))) throw new Fail(400, "验证码错误");
            codes.remove(phone);
            JsonObject user = first(list(USERS), filter("mobile", phone));
            if (user == null) {
                user = new JsonObject();
                user.addProperty("mobile", phone);
                for (String k : new String[]{"userChineseName", "province", "city", "area", "town", "village", "filePath"}) user.addProperty(k, "");
                user = insert(list(USERS), user, null);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.get("id").getAsString());
            JsonObject answer = user.deepCopy();
            answer.addProperty("token", token);
            return answer;
        } else if (op.startsWith("querythisuser")) {
            if (userId == null) throw new Fail(401, "请先登录");
            return first(list(USERS), filter("id", userId));
        } else if (path.equals("/auth-web/uploadFileOSS")) {
            return p.get("file");
        } else if (path.startsWith("/pay-web/")) {
            JsonObject state = filter("orderNo", str(p, "orderNo"));
            if (!op.contains("status")) {
                state.addProperty("prepayId", "prepay." + UUID.randomUUID());
                return state;
            }
            // paid once its order has left 待支付 for 2-4 (待发货, 待收货, 待评价), which only a test's own call does
            JsonObject order = first(list("mall-web/mall/order"), state);
            boolean paid = order != null && str(order, "orderNo").equals(str(p, "orderNo")) && str(order, "status").matches("[234]");
            state.addProperty("tradeState", paid ? "SUCCESS" : "NOTPAY");
            state.addProperty("tradeStateDesc", paid ? "支付成功" : "未支付");
            return state;
        } else if (path.equals("/" + DICTS + "/queryByDictCode")) {
            JsonObject dict = first(list(DICTS), filter("dictCode", str(p, "dictCode")));
            if (dict == null) throw new Fail(404, "字典不存在");
            dict = dict.deepCopy();
            JsonObject values = filter("dictValueStatus", str(p, "dictValueStatus"));
            values.add("dictId", dict.get("id"));
            dict.add("dictValuePOList", select(list(VALUES), values, false));
            return dict;
        } else if (path.equals("/agriculture-web/agriculture/expertVideo/queryById")) {
            JsonObject video = first(records, p);
            if (video == null) throw new Fail(404, "暂无数据");
            JsonObject followed = filter("createUserId", String.valueOf(userId));
            followed.addProperty("followVideoId", str(p, "id"));
            video = video.deepCopy();
            video.addProperty("isFollow", select(list("agriculture-web/agriculture/followVideo"), followed, true).size() > 0 ? "1" : "0");
            return video;
        } else if (path.equals("/agriculture-web/agriculture/expertVideo/queryByExpert")) {
            JsonObject video = first(records, filter("id", str(p, "expertVideoManageId")));
            JsonArray videos = select(records, filter("expertId", video != null ? str(video, "expertId") : str(p, "expertVideoManageId")), true);
            videos.remove(video);
            return videos;
        } else if (path.equals("/user-web/user/appVersionRecord/queryUniqueObject")) {
            // the latest release: the newest record
            JsonArray versions = select(records, p, false);
            if (versions.size() == 0) throw new Fail(404, "暂无数据");
            return versions.get(versions.size() - 1);
        } else if (path.equals("/" + LANDS + "/querySum")) {
            if (userId == null) throw new Fail(401, "请先登录");
            JsonArray lands = select(records, filter("createUserId", userId), true);
            BigDecimal area = BigDecimal.ZERO;
            for (JsonElement land : lands) area = area.add(new BigDecimal(str(land.getAsJsonObject(), "landArea")));
            JsonObject sum = new JsonObject();
            sum.addProperty("landSum", lands.size());
            sum.addProperty("areaSum", area.stripTrailingZeros().toPlainString());
            return sum;
        }
        if (res.equals(LANDS) && p.has("cropType")) {
            // a plot carries its crop's name from the CROPS dictionary
            JsonObject crop = filter("dictCode", "CROPS");
            crop.addProperty("dictValueCode", str(p, "cropType"));
            crop = first(list(VALUES), crop);
            p.addProperty("cropTypeName", crop == null ? "" : str(crop, "dictValueText"));
        } else if (res.equals(ORDERS) && op.equals("insert")) {
            // a machinery booking of plots (blockNum: their ids) carries their names, area and crops and the user's details
            if (userId == null) throw new Fail(401, "请先登录");
            List<String> names = new ArrayList<>();
            BigDecimal area = BigDecimal.ZERO;
            java.util.Set<String> crops = new java.util.LinkedHashSet<>();
            for (String id : texts(JsonParser.parseString(str(p, "blockNum")))) {
                JsonObject land = first(list(LANDS), filter("id", id));
                if (land == null) throw new Fail(404, "地块不存在");
                names.add(str(land, "landName"));
                area = area.add(new BigDecimal(str(land, "landArea")));
                crops.add(str(land, "cropTypeName"));
            }
            JsonObject user = first(list(USERS), filter("id", userId));
            p.addProperty("landName", String.join("、", names));
            p.addProperty("totalArea", area.stripTrailingZeros().toPlainString());
            p.addProperty("cropType", String.join("、", crops));
            p.addProperty("userName", str(user, "userChineseName"));
            p.addProperty("callPhone", str(user, "mobile"));
            p.addProperty("village", str(user, "village"));
            p.addProperty("formattedReserveDate", str(p, "reserveDate"));
        } else if (path.equals("/user-web/user/camera/bind") && userId != null) {
            // a camera carries its user's name (when set), village and town (address: the all-cameras list's area)
            JsonObject user = first(list(USERS), filter("id", userId));
            if (!str(user, "userChineseName").isEmpty()) p.addProperty("reserved1", str(user, "userChineseName"));
            p.addProperty("village", str(user, "village"));
            p.addProperty("address", str(user, "town"));
        } else if (res.equals("agriculture-web/financial/financialCredit") && p.has("financialCreditId")) {
            // a product asked for by its financialCreditId is the record of that id
            p.add("id", p.remove("financialCreditId"));
        } else if (res.equals("agriculture-web/agriculture/followVideo") && op.startsWith("query")) {
            // a favourite is answered with its video's title, address, cover and views
            for (JsonObject follow : records) {
                JsonObject video = str(follow, "followVideoId").isEmpty() ? null
                        : first(list("agriculture-web/agriculture/expertVideo"), filter("id", str(follow, "followVideoId")));
                for (String k : new String[]{"title", "videoUrl", "videoCoverUrl", "playViewNumber"}) {
                    if (video != null && video.has(k)) follow.add(k, video.get(k));
                }
            }
        }
        if (op.contains("byid") || op.contains("detail") || op.contains("unique")) {
            JsonObject one = first(records, p);
            if (one == null && res.equals(PRO_APPLY) && op.contains("unique")) return JsonNull.INSTANCE; // no application yet: nothing for the user
            if (one == null) throw new Fail(404, "暂无数据");
            return one;
        } else if (op.startsWith("query") || op.startsWith("list") || op.startsWith("page")) {
            if (OWN.contains(res)) p.addProperty("createUserId", String.valueOf(userId));
            double low = num(p, "priceFrom", Double.NEGATIVE_INFINITY), high = num(p, "priceTo", Double.POSITIVE_INFINITY);
            p.remove("priceFrom");
            p.remove("priceTo");
            JsonArray all = new JsonArray();
            for (JsonElement e : select(records, p, false)) {
                double price = num(e.getAsJsonObject(), "price", 0);
                if (price >= low && price <= high) all.add(e);
            }
            int size = (int) num(p, "pageSize", 0), from = (int) (num(p, "pageNo", 1) - 1) * size;
            if (size <= 0) return all;
            JsonArray page = new JsonArray();
            for (int i = Math.max(0, from); i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
            return page;
        } else if (path.equals("/agriculture-web/agriculture/followVideo/delete") && p.has("followVideoIds")) {
            JsonObject ids = filter("createUserId", String.valueOf(userId));
            ids.add("followVideoId", p.get("followVideoIds"));
            JsonArray gone = select(records, ids, true);
            for (JsonElement e : gone) records.remove(e.getAsJsonObject());
            return gone;
        } else if (op.startsWith("delete") || op.startsWith("remove")) {
            JsonArray gone = select(records, p, true);
            if (gone.size() == 0) throw new Fail(404, "记录不存在");
            for (JsonElement e : gone) records.remove(e.getAsJsonObject());
            return gone;
        } else if (path.equals("/agriculture-web/agriculture/appletOrder/updateOrderTaking")) {
            JsonObject order = first(records, filter("id", str(p, "id")));
            if (order == null || !str(order, "status").equals("1")) throw new Fail(400, "该订单已被接单");
            order.addProperty("status", "2");
            order.addProperty("orderTakerId", String.valueOf(userId));
            return order;
        } else if (op.startsWith("update") || op.startsWith("modify") || op.equals("doinsertorupdate") && p.has("id")) {
            JsonObject old = first(records, filter("id", str(p, "id")));
            if (old == null) throw new Fail(404, "记录不存在");
            // a field sent empty keeps its value
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                if (!e.getKey().equals("id") && !(e.getValue().isJsonPrimitive() && e.getValue().getAsString().isEmpty())) old.add(e.getKey(), e.getValue());
            }
            return old;
        } else if (path.equals("/mall-web/mall/order/submitOrder")) {
            JsonObject order = new JsonObject(), orders = new JsonObject();
            for (String k : new String[]{"receiveAddressId", "receiveName", "receiveMobile", "receiveAddress", "totalPrice"}) order.add(k, p.get(k));
            order.addProperty("orderNo", "NO" + System.currentTimeMillis() + nextId);
            order.addProperty("status", 1);
            for (JsonElement item : p.getAsJsonArray("orderDetails")) item.getAsJsonObject().addProperty("evaluationStatus", "0");
            orders.add("orderNo", order.get("orderNo"));
            orders.add("orderDetails", p.get("orderDetails"));
            order.add("orders", orders);
            JsonObject bought = filter("createUserId", String.valueOf(userId));
            bought.add("id", p.get("cartIds"));
            if (p.getAsJsonArray("cartIds").size() > 0) for (JsonElement e : select(list("mall-web/mall/shoppingCart"), bought, true)) list("mall-web/mall/shoppingCart").remove(e.getAsJsonObject());
            order = insert(records, order, userId);
            order.getAsJsonObject("orders").add("id", order.get("id"));
            return order;
        } else if (path.equals("/mall-web/mall/commodityEvaluate/insert")) {
            JsonObject order = first(list("mall-web/mall/order"), filter("id", str(p, "orderId")));
            if (order == null) throw new Fail(404, "订单不存在");
            for (JsonElement item : order.getAsJsonObject("orders").getAsJsonArray("orderDetails")) {
                if (str(item.getAsJsonObject(), "skuId").equals(str(p, "skuId"))) item.getAsJsonObject().addProperty("evaluationStatus", "1");
            }
            JsonObject goods = first(list("mall-web/mall/commoditySpu"), filter("id", str(p, "spuId")));
            if (goods != null && !str(p, "spuId").isEmpty()) goods.addProperty("evaluateNum", String.valueOf((long) num(goods, "evaluateNum", 0) + 1));
            return insert(records, p, userId);
        } else if (res.equals("agriculture-web/agriculture/warehouseReservation") && op.equals("insert") && !p.has("status")) {
            // a booking waits to be taken (status 1) and carries its warehouse's name, type and price and the user's name and phone
            p.addProperty("status", 1);
            JsonObject user = first(list(USERS), filter("id", String.valueOf(userId)));
            p.addProperty("reserved2", user == null ? "" : str(user, "userChineseName"));
            p.addProperty("phone", user == null ? "" : str(user, "mobile"));
            for (JsonObject group : list("agriculture-web/agriculture/warehouse")) {
                JsonObject warehouse = first(json(group.get("enterpriseWarehouseList")), filter("id", str(p, "warehouseId")));
                for (String k : new String[]{"storageName", "storageType", "price", "enterpriseId", "enterpriseName"}) {
                    if (warehouse != null && warehouse.has(k)) p.add(k, warehouse.get(k));
                }
            }
            return insert(records, p, userId);
        } else if (op.matches("(insert|add|save|bind|apply|reserve|doinsertorupdate).*")) {
            return insert(records, p, userId);
        }
        throw new Fail(404, "接口不存在: " + path);
    }

    /**
     * The sheep resources, scoped to the user: sheds count their sheep, a sheep added names its shed
     * and breed code (sheepNum sheep, electronic ear tags numbered on from the given one), the
     * totals and the feed statistics (per material, feedDate within the dates) are summed, an
     * application awaits review (approveStatus 1); null leaves the rest to the generic store (lists
     * and the application then filtered to the user).
     */
    private JsonElement sheep(String kind, String op, JsonObject p, String userId) {
        List<JsonObject> records = list(SHEEP + kind);
        if (kind.equals("professionalFarmerApplication") && op.startsWith("insert")) p.addProperty("approveStatus", 1);
        JsonObject mine = filter("createUserId", userId);
        if (kind.equals("houseAndSheep")) {
            JsonObject totals = new JsonObject();
            totals.addProperty("houseSum", select(list(SHEEP + "house"), mine, true).size());
            totals.addProperty("sheepSum", select(list(SHEEP + "sheep"), mine, true).size());
            return totals;
        }
        if (p.has("varietyName")) {
            JsonObject code = filter("dictValueCode", str(p, "varietyName"));
            code.addProperty("dictId", 31);
            JsonObject type = first(list(VALUES), code);
            p.add("variety", p.get("varietyName"));
            p.addProperty("varietyName", type != null ? str(type, "dictValueText") : "");
        }
        if (op.startsWith("query") || op.startsWith("list") || op.startsWith("page")) {
            p.addProperty("createUserId", userId);
            if (op.contains("statistics")) {
                Map<String, Double> sums = new java.util.LinkedHashMap<>();
                for (JsonObject r : records) {
                    String date = str(r, "feedDate");
                    if (!str(r, "createUserId").equals(userId) || !r.has("feedMaterials") || date.compareTo(str(p, "queryDateFrom")) < 0 || date.compareTo(str(p, "queryDateTo")) > 0) continue;
                    for (JsonElement m : r.getAsJsonArray("feedMaterials")) sums.merge(str(m.getAsJsonObject(), "materialName"), num(m.getAsJsonObject(), "amount", 0), Double::sum);
                }
                JsonArray stats = new JsonArray();
                sums.forEach((name, amount) -> {
                    JsonObject m = filter("materialName", name);
                    m.addProperty("amount", amount);
                    stats.add(m);
                });
                return stats;
            } else if (kind.equals("house")) {
                JsonArray houses = select(records, p, false);
                for (JsonElement h : houses) h.getAsJsonObject().addProperty("unsoldSheepSum", select(list(SHEEP + "sheep"), filter("houseId", str(h.getAsJsonObject(), "id")), true).size());
                return houses;
            }
        } else if (kind.equals("sheep") && op.startsWith("insert")) {
            JsonObject house = first(select(list(SHEEP + "house"), mine, true), filter("houseName", str(p, "houseName")));
            if (house == null) throw new Fail(400, "羊舍不存在");
            p.add("houseId", house.get("id"));
            JsonArray added = new JsonArray();
            for (int i = 0; i < num(p, "sheepNum", 1); i++) {
                JsonObject one = p.deepCopy();
                if (str(p, "earmark").matches("\\d{1,18}")) one.addProperty("earmark", String.valueOf(Long.parseLong(str(p, "earmark")) + i));
                added.add(insert(records, one, userId));
            }
            return added;
        }
        return null;
    }

    private JsonObject first(JsonArray records, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : records) list.add(e.getAsJsonObject());
        return first(list, p);
    }

    /** Query params, then the JSON body's fields, or a multipart body's fields and files (stored, the field set to the first file's record). */
    private JsonObject params(HttpExchange ex, String path) throws IOException {
        JsonObject p = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            p.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            for (int at = indexOf(body, boundary, 0); at >= 0; ) {
                int next = indexOf(body, boundary, at + boundary.length);
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                if (next < 0 || head < 0) break;
                String headers = new String(body, at, head - at, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, head + 4, next - 2);
                String name = headers.replaceAll("(?s).*; name=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String stored = "/files/" + (nextId++) + "/" + fileName;
                    files.put(stored, content);
                    JsonObject file = new JsonObject();
                    file.addProperty("url", System.getProperty(PROPERTY) + stored);
                    file.addProperty("filePath", System.getProperty(PROPERTY) + stored);
                    file.addProperty("fileName", fileName);
                    if (!p.has(name)) p.add(name, file);
                } else {
                    p.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        }
        return p;
    }

    private JsonObject insert(List<JsonObject> records, JsonObject p, String userId) {
        JsonObject record = p.deepCopy();
        record.addProperty("id", nextId++);
        if (userId != null) record.addProperty("createUserId", userId);
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.add(record);
        return record;
    }

    /**
     * The records whose fields equal the given non-empty ones (as text; a list matches any of its
     * items). Queries skip fields a record lacks and pageNo/pageSize; deletes need every field.
     */
    private JsonArray select(List<JsonObject> records, JsonObject p, boolean strict) {
        JsonArray found = new JsonArray();
        for (JsonObject r : records) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                List<String> wanted = texts(e.getValue());
                if (wanted.isEmpty() || e.getKey().equals("pageNo") || e.getKey().equals("pageSize")) continue;
                if (!r.has(e.getKey())) {
                    match &= !strict;
                    continue;
                }
                List<String> have = texts(r.get(e.getKey()));
                have.retainAll(wanted);
                match &= !have.isEmpty();
            }
            if (match) found.add(r);
        }
        return found;
    }

    private JsonObject first(List<JsonObject> records, JsonObject p) {
        JsonArray found = select(records, p, false);
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    private static List<String> texts(JsonElement e) {
        List<String> texts = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) texts.addAll(texts(item));
        } else if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            String s = e.getAsString();
            texts.add(s.endsWith(".0") ? s.substring(0, s.length() - 2) : s);
        }
        return texts;
    }

    private static List<JsonObject> json(JsonElement array) {
        List<JsonObject> items = new ArrayList<>();
        if (array != null && array.isJsonArray()) for (JsonElement e : array.getAsJsonArray()) items.add(e.getAsJsonObject());
        return items;
    }

    private List<JsonObject> list(String resource) {
        return store.computeIfAbsent(resource, k -> new ArrayList<>());
    }

    private static JsonObject filter(String key, String value) {
        JsonObject f = new JsonObject();
        f.addProperty(key, value);
        return f;
    }

    private static String str(JsonObject p, String key) {
        return p.has(key) && p.get(key).isJsonPrimitive() ? p.get(key).getAsString() : "";
    }

    private static double num(JsonObject p, String key, double fallback) {
        try {
            return Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
