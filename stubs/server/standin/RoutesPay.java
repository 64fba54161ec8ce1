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
    }
}
