// Stand-in server's calls for the map, more tab and account: profile, help and feedback, uploads (issues 10, 11).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesMore {
    private RoutesMore() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;
    }
}
