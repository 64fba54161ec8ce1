// Stand-in server's calls for a camera's cloud files, operations on photos, photo detail (issue 6).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesFiles {
    private RoutesFiles() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;
    }
}
