// Stand-in server's calls for a camera's cloud files, operations on photos, photo detail (issue 6).
package standin;

import java.util.*;
import standin.Server.Req;
import static standin.Server.*;

final class RoutesFiles {
    private RoutesFiles() {}

    static void install(Server s) {
    }

    /** A day as the app sends it ("2026-12-5") in the form images carry ("2026-12-05"); "" stays "". */
    static String date(String d) {
        return d.isEmpty() ? d : java.time.LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("uuuu-M-d")).toString();
    }

    /** What the photo detail shows of image i: name, size, time, AI guess, the camera's place, days left before it is cycled out. */
    static void detail(Server s, Map<String, Object> i, Map<String, Object> m) {
        Map<String, Object> d = s.where("devices", "devid", i.get("did")).findFirst().orElse(Map.of());
        m.put("displayName", i.get("filename"));
        try { m.put("displaySize", String.format(Locale.US, "%.1f KB", java.nio.file.Files.size(DIR.resolve("photo.png")) / 1024.0)); }
        catch (java.io.IOException e) { throw new RuntimeException(e); }
        m.put("ctime", i.get("createTime"));
        m.put("aniName", ((List<?>) i.get("aniIds")).stream().findFirst().flatMap(a -> s.where("animals", "id", a).findFirst()).map(a -> a.get("aniName")).orElse(""));
        m.put("xvalue", str(d.get("xvalue")));
        m.put("yvalue", str(d.get("yvalue")));
        long age = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(str(i.get("createTime")).substring(0, 10)), java.time.LocalDate.now(java.time.ZoneOffset.UTC));
        m.put("expireDays", Math.max(0, num(d.get("cycleDays")) - age));
    }
}
