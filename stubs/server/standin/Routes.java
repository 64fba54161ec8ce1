// Stand-in server's calls: each path the app requests, reading or changing the state loaded from seed.json.
package standin;

import java.util.*;
import java.util.stream.*;
import standin.Server.Fail;
import standin.Server.Req;
import static standin.Server.*;

final class Routes {
    private Routes() {}

    static void install(Server s) {
        Map<String, java.util.function.Function<Req, Object>> r = s.routes;

        // --- users (xUtils layer) ---
        r.put("UserConsumer/user/getPartServer", q -> {
            signIn(s, q);
            return map("domainName", "localhost:" + s.httpsPort());
        });
        r.put("UserConsumer/user/newLogin", q -> {
            Map<String, Object> u = signIn(s, q);
            u.put("userToken", UUID.randomUUID().toString());
            return map("uid", u.get("uid"), "userToken", u.get("userToken"), "userSig", "sig-" + u.get("uid"),
                    "areaId", u.get("areaId"), "upgrade", u.get("upgrade"), "resetFlag", u.get("resetFlag"));
        });
        r.put("UserConsumer/user/BalanceToCoins", q -> {
            Map<String, Object> u = q.user();
            u.put("integral", num(u.get("integral")) + (int) Math.round(((Number) u.get("balance")).doubleValue() * 100));
            u.put("balance", 0);
            u.put("upgrade", "1");
            return null;
        });
        r.put("UserConsumer/user/getUserDetailInfo", q -> without(q.user(), "password", "userToken"));
        r.put("UserConsumer/user/modifyHeadImg", q -> q.user().put("imgUrl", q.base() + "oss/" + q.s("imgUrl")));
        r.put("UserConsumer/user/logout", q -> q.user().put("userToken", ""));
        r.put("DeviceConsumer/integral/queryIntegralHistory", q -> s.where("integralHistory", "uid", q.uid()).toList());

        // --- cameras and their files ---
        r.put("DeviceConsumer/device/cycleImages", q -> device(s, q, q.s("did")).put("cycleDays", q.i("day")));
        r.put("DeviceConsumer/tag/getTagList", q -> s.list("tags").stream()
                .filter(t -> num(t.get("tagUid")) == 0 || num(t.get("tagUid")) == q.uid()).toList());
        r.put("DeviceConsumer/imgAnimal/getImgAnimalList", q -> s.list("animals"));
        r.put("DeviceConsumer/image/getListUserDeviceImage", q -> some(images(s, q), q));
        r.put("DeviceConsumer/image/getListUserDeviceImageForShare", q -> some(images(s, q), q));
        r.put("DeviceConsumer/imgAnimal/updateImgAnimalIsRight", q -> visible(s, q).filter(i -> q.s("imgId").equals(str(i.get("id"))))
                .findFirst().orElseThrow(() -> new Fail(404, "no image " + q.s("imgId"))).put("isRight", q.i("isRight")));
        r.put("DeviceConsumer/imgAnimal/saveImgFeedback", q -> s.list("feedback").add(map("uid", q.uid(), "imgId", q.s("imgId"), "content", q.s("content"))));
        r.put("DeviceConsumer/image/getTimeListForNewImgUI", q -> days(s, q));
        r.put("DeviceConsumer/image/getNewImgUIByTime", q -> days(s, q));
        r.put("DeviceConsumer/image/delImageV2", q -> {
            Set<String> ids = ids(q.s("ids"));
            visible(s, q).filter(i -> ids.contains(str(i.get("id")))).toList().forEach(s.list("images")::remove);
            return null;
        });
        r.put("DeviceConsumer/image/setHdImgV2", q -> flag(s, q, "hdImgFlag", "hdPic"));
        r.put("DeviceConsumer/image/setVideo", q -> flag(s, q, "videoFlag", "hdVideo"));
        r.put("DeviceConsumer/image/getHdImgList", q -> {
            boolean video = "true".equals(q.s("isVideo")), done = "true".equals(q.s("done"));
            List<Object> hd = visible(s, q).filter(i -> q.s("did").isEmpty() || q.s("did").equals(str(i.get("did"))))
                    .filter(i -> (num(i.get("fileType")) == 3) == video && num(i.get(video ? "videoFlag" : "hdImgFlag")) == (done ? 2 : 1))
                    .sorted(Comparator.comparingInt(i -> -num(i.get("id")))).map(i -> (Object) image(s, q, i)).toList();
            int size = Math.max(q.i("pageSize"), 1), from = Math.max(q.i("pageNow") - 1, 0) * size;
            return new Page(hd.subList(Math.min(from, hd.size()), Math.min(from + size, hd.size())), hd.size());
        });
        r.put("DeviceConsumer/device/getPicture", q -> {
            device(s, q, q.s("did"));
            int id = s.nextId("images", "id");
            s.list("images").add(map("id", id, "did", q.i("did"), "filename", String.format("IMG_%04d.JPG", id), "fileType", 1,
                    "createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '), "tagIds", new ArrayList<>(), "aniIds", new ArrayList<>()));
            return null;
        });
        r.put("DeviceConsumer/tag/addTag", q -> {
            int uid = q.uid();
            if (s.where("tags", "tagName", q.s("tagName")).anyMatch(t -> num(t.get("tagUid")) == uid)) throw new Fail(3001, "tag exists");
            Map<String, Object> t = map("id", s.nextId("tags", "id"), "tagUid", uid, "tagName", q.s("tagName"), "tagType", 2, "tagLanguage", "en");
            s.list("tags").add(t);
            return t;
        });
        r.put("DeviceConsumer/tag/setImgTag", q -> {
            Set<String> imgs = ids(q.s("imgIds"));
            visible(s, q).filter(i -> imgs.contains(str(i.get("id")))).forEach(i -> {
                @SuppressWarnings("unchecked") List<Object> tags = (List<Object>) i.get("tagIds");
                ids(q.s("tagIds")).stream().map(Long::valueOf).filter(t -> tags.stream().noneMatch(x -> num(x) == t)).forEach(tags::add);
            });
            return null;
        });
        r.put("DeviceConsumer/version/getVersionControl", q -> {
            Map<String, Object> v = new LinkedHashMap<>(s.one("appVersions", "appType", q.s("appType")));
            v.put("info", List.of(str(v.get("info")).split("\n")));
            if (q.s("version").equals(v.get("version"))) v.put("forceStatus", 3);
            return v;
        });
        r.put("DeviceConsumer/oss/getOssByAreaId", q -> map("url", q.base() + "oss", "bucketName", "piecloud", "areaId", q.s("areaId")));
        r.put("DeviceConsumer/notice/userFeedBack", q -> {
            s.list("feedback").add(map("uid", q.uid(), "email", q.s("email"), "content", q.s("content"), "imgUrl", q.s("imgUrl")));
            return null;
        });
        r.put("DeviceConsumer/image/getHdCount", q -> {
            Map<String, Object> u = q.user();
            return map("picCount", u.get("hdPic"), "videoCount", u.get("hdVideo"));
        });
        r.put("DeviceConsumer/notice/getSystemNotice", q -> s.where("systemNotices", "uid", q.uid()).toList());
        r.put("Social/noti/queryNotiByType", q -> s.where("notices", "uid", q.uid()).filter(n -> q.s("type").equals(str(n.getOrDefault("list", n.get("type"))))).toList());

        // --- plans, balance, HD packs ---
        r.put("TransactionConsumer/userInfo/queryBalance", q -> {
            Map<String, Object> u = q.user();
            return map("balance", u.get("balance"), "currency", u.get("currency"), "integral", u.get("integral"),
                    "hdPic", u.get("hdPic"), "hdVideo", u.get("hdVideo"), "integralPackageSize", 1000);
        });
        r.put("TransactionConsumer/userInfo/queryBill", q -> {
            List<Map<String, Object>> in = s.where("bills", "uid", q.uid()).filter(b -> "recharge".equals(b.get("type"))).toList(),
                    out = s.where("bills", "uid", q.uid()).filter(b -> "deduction".equals(b.get("type"))).toList();
            return map("rechargeTotal", total(in), "recharge", in, "deductionTotal", total(out), "deduction", out);
        });
        r.put("TransactionConsumer/hd/queryHdPics", q -> s.list("hdPacks"));
        r.put("TransactionConsumer/plan/queryNoPlanDevList", q -> own(s, q)
                .filter(d -> s.where("plans", "did", d.get("devid")).findAny().isEmpty())
                .map(d -> map("did", d.get("devid"), "deviceName", d.get("pointname"), "dserial", d.get("dserial"), "uid", d.get("uid"),
                        "areaId", 1, "appType", 1, "iccid", "", "offset", 0, "simId", 0, "userEmail", q.user().get("email"), "userLanguage", "en"))
                .toList());
        r.put("TransactionConsumer/plan/queryPlanByUid", q -> {
            Map<String, List<Object>> byName = new LinkedHashMap<>();
            s.where("plans", "uid", q.uid()).forEach(p -> byName.computeIfAbsent(str(p.get("name")), k -> new ArrayList<>()).add(plan(s, p)));
            return byName.entrySet().stream().map(e -> map("planName", e.getKey(), "planNum", e.getValue().size(), "planInfo", e.getValue())).toList();
        });
        r.put("TransactionConsumer/plan/queryPlanBydid", q -> s.where("plans", "did", q.s("did")).findFirst().map(p -> plan(s, p)).orElse(null));
        r.put("TransactionConsumer/plan/getFreePlanNoti", q -> s.where("freePlanOffers", "uid", q.uid()).findFirst().orElse(null));

        // --- sharing ---
        r.put("Social/noti/readNoti", q -> s.one("notices", "id", q.s("id")).put("read", 1));
        r.put("Social/noti/getShareNotify", q -> {
            int uid = q.uid();
            java.util.function.ToIntFunction<Integer> unread = type -> (int) s.where("notices", "uid", uid).filter(n -> num(n.get("type")) == type && num(n.get("read")) == 0).count();
            Set<String> mine = own(s, q).map(d -> str(d.get("devid"))).collect(Collectors.toSet());
            int received = (int) s.list("applications").stream().filter(a -> mine.contains(str(a.get("did"))) && num(a.get("status")) == 0).count();
            int applied = (int) s.where("applications", "uid", uid).filter(a -> num(a.get("status")) == 0).count();
            int invites = (int) s.where("invitations", "guestEmail", q.user().get("email")).filter(a -> num(a.get("status")) == 0).count();
            int sys = unread.applyAsInt(1), sub = unread.applyAsInt(2), other = unread.applyAsInt(3);
            return map("total", received + invites + other, "inviteCount", invites, "myApplyCount", applied, "receiveCount", received,
                    "otherCount", other, "sysCount", sys, "subCount", sub);
        });
        r.put("Social/deviceGroup/outGroupShare", q -> s.list("members").removeIf(m -> num(m.get("uid")) == q.uid() && q.s("did").equals(str(m.get("did")))));
        r.put("Social/deviceGroup/scanCode", q -> {
            Map<String, Object> g = s.one("groups", "groupNum", q.s("code")), d = s.one("devices", "devid", g.get("did"));
            Map<String, Object> owner = s.one("users", "uid", d.get("uid"));
            return map("id", "", "did", d.get("devid"), "groupNum", g.get("groupNum"), "pointName", d.get("pointname"), "masterEmail", owner.get("email"),
                    "guestEmail", q.user().get("email"), "message", "", "permiss", "", "status", 0, "type", 1, "appType", 1);
        });
        r.put("Social/apply/sendScanApply", q -> {
            s.one("groups", "groupNum", q.s("groupNum"));
            s.list("applications").add(map("id", s.nextId("applications", "id"), "uid", q.uid(), "did", q.i("did"), "groupNum", q.s("groupNum"),
                    "guestEmail", q.user().get("email"), "message", q.s("message"), "status", 0));
            return null;
        });
        r.put("Social/deviceGroup/getGroupList", q -> map("did", q.i("did"), "deviceGroupVOS", s.where("groups", "did", q.s("did"))
                .map(g -> map("id", g.get("id"), "did", g.get("did"), "groupName", g.get("groupName"), "groupNum", g.get("groupNum"),
                        "shareSwitch", g.get("shareSwitch"), "memberNum", s.where("members", "groupNum", g.get("groupNum")).count())).toList()));
        r.put("Social/deviceGroup/createGroup", q -> {
            ownDevice(s, q, q.s("did"));
            RoutesShare.nameFree(s, q.s("did"), q.s("groupName"));
            s.where("plans", "did", q.s("did")).forEach(p -> p.put("usedParty", num(p.get("usedParty")) + 1));
            int id = s.nextId("groups", "id");
            s.list("groups").add(map("id", id, "did", q.i("did"), "groupName", q.s("groupName"), "groupNum", "G" + id + UUID.randomUUID().toString().substring(0, 6).toUpperCase(), "shareSwitch", 2));
            return null;
        });
        r.put("Social/deviceGroup/modifyGroupName", q -> {
            Map<String, Object> g = s.one("groups", "id", q.s("groupId"));
            ownDevice(s, q, str(g.get("did")));
            RoutesShare.nameFree(s, str(g.get("did")), q.s("groupName"));
            return g.put("groupName", q.s("groupName"));
        });
        r.put("Social/deviceGroup/changeDeviceShareSet", q -> {
            Map<String, Object> d = ownDevice(s, q, q.s("did"));
            if (q.i("shareSwitch") == 2) d.put("autoSettle", 2);
            return d.put("shareSwitch", q.i("shareSwitch"));
        });
        r.put("Social/deviceGroup/changeDeviceAutoSettle", q -> ownDevice(s, q, q.s("did")).put("autoSettle", q.i("autoSettle")));
        r.put("Social/deviceGroup/getGroupGuestList", q -> s.where("members", "groupNum", q.s("groupNum")).map(m -> {
            Map<String, Object> c = new LinkedHashMap<>(m);
            c.put("guestEmail", s.one("users", "uid", m.get("uid")).get("email"));
            return c;
        }).toList());
        r.put("Social/deviceGroup/delGroupGuest", q -> {
            Map<String, Object> m = s.one("members", "id", q.s("id"));
            ownDevice(s, q, str(m.get("did")));
            return s.list("members").remove(m);
        });
        r.put("Social/deviceGroup/modifyGroupGuest", q -> {
            Map<String, Object> m = s.one("members", "id", q.s("id"));
            ownDevice(s, q, str(m.get("did")));
            return m.put("permiss", q.s("permiss"));
        });
        r.put("Social/apply/getShareApplyList", q -> {
            Set<String> mine = own(s, q).map(d -> str(d.get("devid"))).collect(Collectors.toSet());
            List<Object> all = s.list("applications").stream().filter(a -> mine.contains(str(a.get("did")))).map(a -> {
                Map<String, Object> c = new LinkedHashMap<>(a);
                c.put("pointName", s.one("devices", "devid", a.get("did")).get("pointname"));
                c.put("masterEmail", q.user().get("email"));
                return (Object) c;
            }).toList();
            return map("applyList", all.stream().filter(a -> num(((Map<?, ?>) a).get("status")) == 0).toList(),
                    "otherList", all.stream().filter(a -> num(((Map<?, ?>) a).get("status")) != 0).toList());
        });
        r.put("Social/apply/agreeApply", q -> {
            Map<String, Object> a = s.one("applications", "id", q.s("id"));
            ownDevice(s, q, str(a.get("did")));
            for (String g : ids(q.s("groupNums")))
                s.list("members").add(map("id", s.nextId("members", "id"), "groupNum", s.one("groups", "groupNum", g).get("groupNum"),
                        "did", a.get("did"), "uid", a.get("uid"), "permiss", q.s("permiss")));
            return a.put("status", 1);
        });
        r.put("Social/apply/refuseApply", q -> {
            Map<String, Object> a = s.one("applications", "id", q.s("id"));
            ownDevice(s, q, str(a.get("did")));
            return a.put("status", 2);
        });
        r.put("Social/invite/sendEmailInvite", q -> {
            Map<String, Object> g = s.one("groups", "groupNum", q.s("groupNum"));
            ownDevice(s, q, str(g.get("did")));
            return s.list("invitations").add(map("id", s.nextId("invitations", "id"), "did", g.get("did"), "groupNum", g.get("groupNum"),
                    "guestEmail", q.s("email"), "status", 0, "createTime", day(System.currentTimeMillis())));
        });
        r.put("Social/deviceGroup/changeGroupShareSet", q -> {
            Map<String, Object> g = s.one("groups", "id", q.s("groupId"));
            ownDevice(s, q, str(g.get("did")));
            return g.put("shareSwitch", q.i("shareSwitch"));
        });
        r.put("Social/invite/getInviteList", q -> s.where("invitations", "guestEmail", q.user().get("email")).filter(i -> num(i.get("status")) == 0).map(i -> {
            Map<String, Object> c = new LinkedHashMap<>(i), d = s.one("devices", "devid", i.get("did"));
            c.put("pointName", d.get("pointname"));
            c.put("masterEmail", s.one("users", "uid", d.get("uid")).get("email"));
            return c;
        }).toList());
        r.put("Social/invite/invitePassOrNot", q -> {
            Map<String, Object> i = s.where("invitations", "id", q.s("id")).filter(x -> str(x.get("guestEmail")).equals(q.user().get("email")))
                    .findFirst().orElseThrow(() -> new Fail(404, "no such invitation"));
            boolean pass = q.i("pass") == 1;
            if (pass) s.list("members").add(map("id", s.nextId("members", "id"), "groupNum", i.get("groupNum"), "did", i.get("did"), "uid", q.uid(), "permiss", ""));
            return i.put("status", pass ? 1 : 2);
        });
        r.put("Social/noti/getNotiBellList", q -> {
            List<Map<String, Object>> fresh = s.where("coupons", "uid", q.uid()).filter(c -> num(c.get("status")) == 0).toList();
            java.util.function.IntFunction<Object> newest = type -> s.where("notices", "uid", q.uid()).filter(n -> num(n.get("type")) == type)
                    .max(Comparator.comparingInt(n -> num(n.get("id")))).orElse(null);
            return map("coupon", fresh.isEmpty() ? null : fresh.get(fresh.size() - 1), "newNum", fresh.size(), "system", newest.apply(1), "subscription", newest.apply(2));
        });
        r.put("UserConsumer/popups/getPopups", q -> s.where("popups", "uid", q.uid()).filter(n -> q.s("type").equals(str(n.get("type"))) && num(n.get("read")) == 0).toList());
        r.put("UserConsumer/popups/readPopups", q -> s.one("popups", "id", q.s("id")).put("read", 1));
        r.put("UserConsumer/user/setUserDetailInfo", q -> q.user().put("nickName", q.s("nickName")));
        r.put("Social/deviceGroup/getMyGroupList", q -> { // the user's cameras that have sharing groups; count: their groups
            List<Map<String, Object>> shared = own(s, q).filter(d -> s.where("groups", "did", d.get("devid")).findAny().isPresent()).toList();
            return map("count", shared.stream().mapToLong(d -> s.where("groups", "did", d.get("devid")).count()).sum(),
                    "devices", shared.stream().map(d -> { Map<String, Object> c = camera(s, q, d); c.put("id", d.get("devid")); return c; }).toList());
        });
        r.put("Social/deviceGroup/getMyCouponList", q -> {
            List<Map<String, Object>> c = s.where("coupons", "uid", q.uid()).toList();
            return map("total", c.size(), "couponInfos", c);
        });
        r.put("Social/promotion/getPromotionList", q -> s.where("promotions", "lang", q.s("lang")).map(p -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.put("imgUrl", q.base() + "files/" + p.get("imgUrl"));
            return m;
        }).toList());
        r.put("Social/promotion/getFaqVideoList", q -> s.list("faqVideos").stream().map(v -> map("title", v.get("title"), "info", q.base() + "files/" + v.get("info"))).toList());
        r.put("Social/promotion/getMallUrl", q -> q.base() + "files/mall.png");
        RoutesCameras.install(s);
        RoutesFiles.install(s);
        RoutesAi.install(s);
        RoutesShare.install(s);
        RoutesPay.install(s);
        RoutesMore.install(s);
    }

    static String total(List<Map<String, Object>> bills) {
        return String.format(java.util.Locale.US, "%.2f", bills.stream().mapToDouble(b -> ((Number) b.get("money")).doubleValue()).sum());
    }
    static String day(long ms) { return java.time.Instant.ofEpochMilli(ms).toString().substring(0, 10); }

    static Map<String, Object> signIn(Server s, Req q) {
        return s.list("users").stream().filter(u -> q.s("email").equalsIgnoreCase(str(u.get("email"))) && q.s("password").equals(u.get("password")))
                .findFirst().orElseThrow(() -> new Fail(1001, "wrong email or password"));
    }

    /** The user's own cameras and those shared with them. */
    static Stream<Map<String, Object>> devices(Server s, Req q) {
        int uid = q.uid();
        Set<String> guest = s.where("members", "uid", uid).map(m -> str(m.get("did"))).collect(Collectors.toSet());
        return s.list("devices").stream().filter(d -> num(d.get("uid")) == uid || guest.contains(str(d.get("devid"))));
    }
    static Stream<Map<String, Object>> own(Server s, Req q) { int uid = q.uid(); return s.list("devices").stream().filter(d -> num(d.get("uid")) == uid); }
    static Map<String, Object> ownDevice(Server s, Req q, String did) {
        return own(s, q).filter(d -> str(d.get("devid")).equals(did)).findFirst().orElseThrow(() -> new Fail(403, "not your camera " + did));
    }
    static Map<String, Object> device(Server s, Req q, String did) {
        return devices(s, q).filter(d -> str(d.get("devid")).equals(did)).findFirst().orElseThrow(() -> new Fail(404, "no camera " + did));
    }

    /** A camera as the user sees it: shareType 2 for their own, 1 for one shared with them. */
    static Map<String, Object> camera(Server s, Req q, Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>(d);
        m.put("shareType", num(d.get("uid")) == q.uid() ? 2 : 1);
        if (num(d.get("uid")) != q.uid()) m.put("masterIp", "https://localhost:" + s.httpsPort() + "/DeviceConsumer");
        m.put("shareNum", s.where("members", "did", d.get("devid")).count());
        m.put("sharePermiss", s.where("members", "did", d.get("devid")).filter(x -> num(x.get("uid")) == q.uid()).map(x -> str(x.get("permiss"))).findFirst().orElse(""));
        s.where("images", "did", d.get("devid")).max(Comparator.comparingInt(i -> num(i.get("id")))).ifPresent(i -> m.putAll(map("lastImgUrl", q.base() + "files/" + i.get("filename"),
                "lastImgTimeStamp", image(s, q, i).get("ctimeStamp"), "photoNum", s.where("images", "did", d.get("devid")).count())));
        return m;
    }

    /** Every image on a camera the user sees. */
    static Stream<Map<String, Object>> visible(Server s, Req q) {
        Set<String> dids = devices(s, q).map(d -> str(d.get("devid"))).collect(Collectors.toSet());
        return s.list("images").stream().filter(i -> dids.contains(str(i.get("did"))));
    }

    /** One page of images, newest first, after lastImageId, filtered by cameras (comma-joined), day range, tags and animals. */
    static List<Object> images(Server s, Req q) {
        Set<String> tags = ids(q.s("tagIds")), anis = ids(q.s("aniIds"));
        int last = q.i("lastImageId"), size = q.i("pageSize") > 0 ? q.i("pageSize") : 12;
        String from = RoutesFiles.date(q.s("startTime")), to = RoutesFiles.date(q.s("endTime")), did = q.s("did");
        return visible(s, q)
                .filter(i -> did.isEmpty() || ids(did).contains(str(i.get("did"))))
                .filter(i -> last == 0 || num(i.get("id")) < last)
                .filter(i -> from.isEmpty() || str(i.get("createTime")).compareTo(from) >= 0)
                .filter(i -> to.isEmpty() || str(i.get("createTime")).compareTo(to) < 0)
                .filter(i -> tags.isEmpty() || ((List<?>) i.get("tagIds")).stream().anyMatch(t -> tags.contains(str(t))))
                .filter(i -> anis.isEmpty() || ((List<?>) i.get("aniIds")).stream().anyMatch(t -> anis.contains(str(t))))
                .sorted(Comparator.comparingInt(i -> -num(i.get("id"))))
                .limit(size).map(i -> (Object) image(s, q, i)).toList();
    }

    /** A first page with nothing in it is error 20022, "no photos". */
    static List<Object> some(List<Object> page, Req q) {
        if (page.isEmpty() && q.i("lastImageId") == 0) throw new Fail(20022, "no photos");
        return page;
    }

    /** An image as the app reads it: URLs, camera name, tags. */
    static Map<String, Object> image(Server s, Req q, Map<String, Object> i) {
        Map<String, Object> m = without(i, "tagIds", "aniIds");
        String url = q.base() + "files/" + i.get("filename");
        boolean video = num(i.get("fileType")) == 3;
        m.put("url", url);
        m.put("isvideo", video ? 1 : 0);
        m.put("ctimeStamp", java.time.LocalDateTime.parse(str(i.get("createTime")).replace(' ', 'T')).toInstant(java.time.ZoneOffset.UTC).toEpochMilli());
        m.put("hdUrl", num(i.get("hdImgFlag")) == 2 || num(i.get("videoFlag")) == 2 ? url + "?hd=1" : "");
        m.put("deviceName", s.where("devices", "devid", i.get("did")).findFirst().map(d -> d.get("pointname")).orElse(""));
        m.put("imgTags", s.list("tags").stream().filter(t -> ((List<?>) i.get("tagIds")).stream().anyMatch(x -> num(x) == num(t.get("id")))).toList());
        RoutesFiles.detail(s, i, m);
        return m;
    }

    /** The days that have images, with their counts, as "yyyy-MM-dd". */
    static List<Object> days(Server s, Req q) {
        Map<String, Integer> n = new TreeMap<>(Comparator.reverseOrder());
        visible(s, q).filter(i -> q.s("did").isEmpty() || q.s("did").equals(str(i.get("did"))))
                .forEach(i -> n.merge(str(i.get("createTime")).substring(0, 10), 1, Integer::sum));
        return n.entrySet().stream().map(e -> (Object) map("time", e.getKey(), "num", e.getValue())).toList();
    }

    /** Asks for HD copies (or full videos): each costs one from the user's balance of that kind. */
    static Object flag(Server s, Req q, String field, String balance) {
        Set<String> ids = ids(q.s("ids"));
        List<Map<String, Object>> picked = visible(s, q).filter(i -> ids.contains(str(i.get("id"))) && num(i.get(field)) == 0).toList();
        Map<String, Object> u = q.user();
        if (picked.size() > num(u.get(balance))) throw new Fail(2001, "not enough HD credits");
        picked.forEach(i -> i.put(field, 1));
        u.put(balance, num(u.get(balance)) - picked.size());
        return null;
    }

    static Map<String, Object> plan(Server s, Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("pointname", s.where("devices", "devid", p.get("did")).findFirst().map(d -> d.get("pointname")).orElse(""));
        java.time.LocalDate expire = java.time.LocalDate.parse(str(p.get("expireTime")));
        m.put("expireTimeStamp", expire.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        m.put("expireDays", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(java.time.ZoneOffset.UTC), expire));
        return m;
    }
}
