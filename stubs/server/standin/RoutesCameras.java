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
    }
}
