// Stand-in server's calls for AI cloud, its filters, local albums, system notices (issue 7).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesAi {
    private RoutesAi() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;
    }
}
