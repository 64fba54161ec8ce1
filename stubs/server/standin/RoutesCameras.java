// Stand-in server's calls for the cameras tab: camera list, remote photo, adding cameras, camera settings (issue 5).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesCameras {
    private RoutesCameras() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;

        // Each camera with its model number, newest daily report (info), current plan (devicePlan), unread plan notice (subNoti) and last photo; 20023 when there is none.
        r.put("DeviceConsumer/device/queryDeviceListForPC", q -> {
            List<Object> list = devices(s, q).map(d -> {
                Map<String, Object> m = camera(s, q, d);
                m.put("deviceModelId", num(str(d.get("deviceModelName")).replaceAll("\\D", "")));
                s.where("dailyReports", "did", d.get("devid")).reduce((a, b) -> b).ifPresent(x -> m.put("info", x));
                s.where("plans", "did", d.get("devid")).findFirst().ifPresent(p -> m.put("devicePlan", plan(s, p)));
                s.where("notices", "did", d.get("devid")).filter(n -> num(n.get("uid")) == q.uid() && num(n.get("type")) > 30 && num(n.get("read")) == 0)
                        .findFirst().ifPresent(n -> m.put("subNoti", n));
                return (Object) m;
            }).toList();
            if (list.isEmpty()) throw new Fail(20023, "no cameras");
            return list;
        });
        r.put("DeviceConsumer/device/addDevice", q -> {
            Map<String, Object> d = map("devid", s.nextId("devices", "devid"), "uid", q.uid(), "pointname", q.s("pointname"), "serial", q.s("serial"),
                    "dserial", q.s("serial"), "online", 0, "deviceModelName", "", "cycleDays", 30, "xvalue", 0, "yvalue", 0, "camVersion", 0, "masterEmail", q.user().get("email"));
            s.list("devices").add(d);
            return d;
        });
        r.put("DeviceConsumer/device/getDeviceConfig", q -> without(config(s, q), "did"));
        r.put("DeviceConsumer/device/setDeviceConfig", q -> config(s, q).put(q.s("settype"), q.s("value")));
        r.put("DeviceConsumer/device/setDeviceLocation", q -> {
            Map<String, Object> d = ownDevice(s, q, q.s("did"));
            d.put("xvalue", Double.parseDouble(q.s("xvalue")));
            return d.put("yvalue", Double.parseDouble(q.s("yvalue")));
        });
        r.put("DeviceConsumer/device/getDailyReport", q -> {
            device(s, q, q.s("did"));
            return s.where("dailyReports", "did", q.s("did")).reduce((a, b) -> b).orElse(null);
        });
        // Share tips (type 5) are listed until read.
        java.util.function.Function<Req, Object> byType = r.get("Social/noti/queryNotiByType");
        r.put("Social/noti/queryNotiByType", q -> "5".equals(q.s("type"))
                ? s.where("notices", "uid", q.uid()).filter(n -> num(n.get("type")) == 5 && num(n.get("read")) == 0).toList() : byType.apply(q));
    }

    /** An own camera's settings (settype to value), made on first use. */
    static Map<String, Object> config(Server s, Req q) {
        Map<String, Object> d = ownDevice(s, q, q.s("did"));
        return s.where("deviceConfigs", "did", d.get("devid")).findFirst().orElseGet(() -> {
            Map<String, Object> c = map("did", d.get("devid"));
            s.list("deviceConfigs").add(c);
            return c;
        });
    }
}
