// Stand-in server's calls for sharing cameras: groups, members, invitations, applications, notices (issue 8).
package standin;

import java.util.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;
import static standin.Routes.*;

final class RoutesShare {
    private RoutesShare() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;
    }

    /** Error 70023 when the camera already has a group of that name. */
    static void nameFree(Server s, String did, String name) {
        if (s.where("groups", "did", did).anyMatch(g -> name.equals(g.get("groupName")))) throw new Fail(70023, "group name is used");
    }
}
