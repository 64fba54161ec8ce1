// Stand-in server's calls for plans and payments: balance, bills, HD packs, subscriptions, data plans, coupons (issue 9).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesPay {
    private RoutesPay() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;
        r.put("TransactionConsumer/plan/getPlanList", q -> map("balance", q.user().get("balance"),
                "planItems", s.list("planCatalog").stream().map(RoutesPay::item).toList(),
                "welfarePlan", welfare(s, q).findFirst().map(RoutesPay::item).orElse(null)));
        // A camera whose plan is stopped (status 2) or disabled (status 3) can't change plans.
        r.put("TransactionConsumer/plan/preAppPayCheck", q -> {
            ownDevice(s, q, q.s("did"));
            int status = s.where("plans", "did", q.s("did")).mapToInt(p -> num(p.get("status"))).findFirst().orElse(0);
            if (status == 2 || status == 3) throw new Fail(20040 + status, "the camera's plan is stopped");
            return null;
        });
        r.put("TransactionConsumer/plan/getPlanTime", q -> {
            long start = System.currentTimeMillis(), end = start + 86_400_000L * num(catalog(s, q.s("planId")).get("planDays"));
            return map("startTime", day(start), "startTimeStamp", start, "expireTime", day(end), "expireTimeStamp", end);
        });
        // type "1" buys a plan on sale, type "0" the welcome-back offer; both are paid from the balance.
        r.put("TransactionConsumer/plan/buyPlanByCoins", q -> {
            Map<String, Object> u = q.user(), item = "0".equals(q.s("type"))
                    ? welfare(s, q).filter(w -> str(w.get("id")).equals(q.s("planId"))).findFirst().orElseThrow(() -> new Fail(4002, "no such offer"))
                    : s.one("planCatalog", "id", q.s("planId"));
            Map<String, Object> d = ownDevice(s, q, q.s("did"));
            double price = price(item), balance = ((Number) u.get("balance")).doubleValue();
            if (price > balance) throw new Fail(4001, "balance too low");
            u.put("balance", Math.round((balance - price) * 100) / 100.0);
            if ("0".equals(q.s("type"))) item.put("used", 1);
            return give(s, u, d, item, price);
        });
        // Confirms a Google Play purchase once per token and credits what it bought: an HD pack or a camera's plan.
        r.put("TransactionConsumer/pay/googlePayVerify", q -> {
            // Google Play is never asked here, unlike a real Google Play purchase check, which
            // validates the token with the store: any non-empty purchaseToken not seen before is
            // accepted, and the productId is taken as sent.
            Map<String, Object> u = q.user();
            if (q.s("purchaseToken").isEmpty() || s.where("purchases", "token", q.s("purchaseToken")).findAny().isPresent())
                throw new Fail(4003, "purchase not valid");
            s.list("purchases").add(map("token", q.s("purchaseToken"), "uid", u.get("uid"), "productId", q.s("productId")));
            Optional<Map<String, Object>> hd = s.where("hdPacks", "iapNum", q.s("productId")).findFirst();
            if (hd.isPresent()) {
                String kind = num(hd.get().get("type")) == 2 ? "hdVideo" : "hdPic";
                u.put(kind, num(u.get(kind)) + num(hd.get().get("count")));
                return map("planName", hd.get().get("name"), "payCheck", 1, "hdBalance", u.get("hdPic"), "hdVideo", u.get("hdVideo"), "startTimeStamp", 0, "expireTimeStamp", 0);
            }
            Map<String, Object> item = s.list("planCatalog").stream().filter(p -> str(item(p).get("num")).equals(q.s("productId"))).findFirst()
                    .orElseThrow(() -> new Fail(4004, "no product " + q.s("productId")));
            return give(s, u, ownDevice(s, q, q.s("did")), item, -1);
        });
    }

    /** A plan on sale as the app reads it; plans without these fields are monthly at their full price. */
    static Map<String, Object> item(Map<String, Object> p) {
        Map<String, Object> m = without(p, "uid", "used");
        m.putIfAbsent("planType", 1);
        m.putIfAbsent("discountType", 1);
        m.putIfAbsent("discountPrice", p.get("price"));
        m.putIfAbsent("num", "plan_" + str(p.get("id")));
        return m;
    }

    static double price(Map<String, Object> p) { return ((Number) item(p).get(num(item(p).get("discountType")) == 1 ? "price" : "discountPrice")).doubleValue(); }

    static java.util.stream.Stream<Map<String, Object>> welfare(Server s, Req q) {
        return s.where("welfarePlans", "uid", q.uid()).filter(w -> num(w.get("used")) == 0);
    }

    static Map<String, Object> catalog(Server s, String id) {
        return s.where("planCatalog", "id", id).findFirst().or(() -> s.where("welfarePlans", "id", id).findFirst()).orElseThrow(() -> new Fail(404, "no plan " + id));
    }

    /** Puts camera d on plan item from today; a price paid from the balance (not -1) is billed. */
    static Map<String, Object> give(Server s, Map<String, Object> u, Map<String, Object> d, Map<String, Object> item, double price) {
        long start = System.currentTimeMillis(), end = start + 86_400_000L * num(item.get("planDays"));
        if (price >= 0) s.list("bills").add(map("uid", u.get("uid"), "type", "deduction", "title", item.get("name"), "time", day(start), "money", price));
        s.list("plans").removeIf(p -> str(p.get("did")).equals(str(d.get("devid"))));
        s.list("plans").add(map("id", s.nextId("plans", "id"), "did", d.get("devid"), "uid", u.get("uid"), "name", item.get("name"), "pic", item.get("pic"),
                "usedPic", 0, "partyCount", item.get("partyCount"), "usedParty", 0, "price", item.get("price"), "symbol", item.get("symbol"),
                "planType", item(item).get("planType"), "startTime", day(start), "expireTime", day(end), "planDays", item.get("planDays")));
        return map("planName", item.get("name"), "payCheck", 1, "hdBalance", u.get("hdPic"), "hdVideo", u.get("hdVideo"), "startTimeStamp", start, "expireTimeStamp", end);
    }
}
