/*
 * Stand-in of the salon backend: the records (collections of fastjson JSONObjects, seeded from
 * backend-seed*.json) and the routing of each path to a collection and an operation.
 *
 * A path's route comes from backend-routes*.json (its own entry over the defaults of a "/prefix/*"
 * entry), and what it leaves open from the path itself: the collection is the word before the last
 * ("/mgt/store/notify/getUnReadNotify" -> "notify") and the operation follows the last word's verb
 * (Store.defaultOp). Route fields:
 *   op      list | page | one | count | value | exists | counts | sum | due | tally   reads: filter by the request's parameters
 *           add | update | save | delete                        writes
 *           login | pay | paid | upload | captcha | grade        special (grade: an exam's answers, see grade())
 *   coll    collection ("a+b": a read selects from both);  params {requestName: recordField} ("" = not a filter, "-" = dropped);  where {field: value}
 *           a filter given as a list passes a record whose field (or an element of its list field) holds any of its values
 *   switch  a request parameter whose value picks one of the route's "cases" {value: {route fields}} on top
 *   body    a request field holding an object whose fields are taken as the request's own
 *   last    one: the newest (last) of the selected records instead of the first;  a field name: the one with its greatest value (payTime)
 *   found   list: an empty selection answers 没有找到数据, as one does
 *   key     page: name of the list in the page object (default "list");  field: value/write: the field answered
 *           (list: the field's values instead of the records, a list's elements each; a record without it answers itself);  left: count answers left less the count (calls left)
 *   each    a request field holding a list: each element is handled as a request of its own (with the request's
 *           other fields); the answers are joined in one list (the first failure is answered instead)
 *   array   write: the written record is answered in a list
 *   keys    update/delete: the fields that find the record ([] with where: every record that passes where; else those of them that pass it);  set {field: value}: also written ({{now}}, {{code}};
 *           in other text, also in a list or object, {{field}} is the written record's field, {{ms:field}} its time in ms as yyyy-MM-dd HH:mm:ss,
 *           {{+1y:field}} its date (yyyy-MM-dd) a year on);
 *           inc [field]: counted up by one, dec [field]: down by one;  add {field: "otherField" or "-otherField"}: the
 *           written record's otherField added (or taken off);  check [{coll, fields, msg}]: a record of coll must hold those
 *           values (a field "param:field" where the names differ)
 *   in      update: {list: field}: set, inc and dec go to the objects of the record's list whose field holds the request's value (an application's received item)
 *           a where name with "[*]" is a path: every value at it must hold the value ({"applyItemVos[*].matrlStatus": 3}: all items received)
 *   need    write: request fields that must be there;  merge: id fields a write may change
 *   files   write: a field that takes the urls of the request's uploaded files, as a list (a photo punch's picture)
 *   also    write: [...] (or one object): what the real server changes elsewhere on the same request, once the
 *           write succeeds (on a read: before it is answered, a look-up counted against a quota); by an entry's shape:
 *           {coll, op, route fields}: a further write of the request with its
 *           own route (a follow-up closing its task; with each, one per element of that list); {coll, keys, set?, inc?}: the records of coll that the request's
 *           keys name take set, inc and dec (a craftsman's status on a punch, the coupons left after a send); {coll, on, set?, inc?}: the records of coll
 *           with the written record's "on" ("field:otherField" where the names differ) and passing its where take set and inc
 *           (a settled order's queue row); in an entry's set, {{field}} is the written record's (the new comment's id on its row)
 *           also push {list: value}: appended ("{{*}}": the written record), pull {list: field}: the first element with its field taken off (a delete's also: the deleted record's)
 *   join    {coll, on, as?, with?, params?} (or a list of them): adds the one record of coll with the same "on" ("field:otherField"
 *           where the names differ) (as a field "as", or merged); params: request fields whose values that record must hold too
 *           (e.g. the asking craftsman's own), besides its where; without on, the record that holds those;  last: the newest of them (a customer's latest file edit)
 *   alias   read: {field: path}: the answered record (after its join) also holds the value at path (JSONPath) as field
 *   nest    {coll, on, as, join?, nest?, params?} (or a list of them): adds the records of coll with the same "on" as a list "as" (each
 *           with its own join and nest); on may list fields, "field:otherField" where the names differ; where?: only those passing it;
 *           params {requestName: field}: only those whose field holds the request's value (also in a nest's own nest); count: true answers their number as "as";
 *           sum: field answers their total of field, mean: field its average over those holding it (a year's salary sheets);
 *           field: their values of field instead, a list's elements each (none: null, a list the server leaves unset: a day's punch pictures; first: true: the first alone);
 *           last: true: with field, the last alone (with group, of the values in order: a store's newest application day)
 *           distinct: field: the number of their different values of field, none not counted (a month's paying customers; of those who paid before: a nested field)
 *           a record without the on field that holds "as" itself (a table's head row) keeps its own;  keep: true: any record holding "as" (also joined) keeps it, and one that finds none sets none (a later nest may)
 *           (the record's on field may be a list: any element matches;  "as" may be a path, list[0].taskSum: set there;  when {field: value}: only the records passing it take it)
 *           having {field: value}: only the nested records that pass it as answered (after their own nests: the stores with two stylists)
 *           total: [fields]: the record also takes their totals of these fields (an area's stores);  head: as a list's head, their 合计 row first (with the nest's join and calc);
 *           params also fill {{name}} in a nest's calc (number terms stand for themselves: "orderNum/{{days}}");
 *           (without on: every record of coll passing where and params;  a where name "field^": the field's text starts with the value, {"createTime^": "{{today}}"}; "field<" / "field>": its text sorts up to / from the value)
 *           share: field: the objects answered (after field) as one {field, ratio} a value (its part of them: a month's tags)
 *           group {field, cut, as}: one row a value of their field's first cut characters (a day: 10), "as" holding it, instead of them; each row takes the nest's join, nest and calc, "as" a request value to their params (a craftsman's days)
 *   counts  {name: {coll?, where?}}: one/page/counts answers get the number of records (of the selection or of coll)
 *           that pass where; a value answer's text takes it for {{name}};  params {requestName: field}: as nest's (a manager's own)
 *           (a name with "." or "[" is a path into the answer: "list[0].num"; sum: field: their total of that field instead of their number)
 *           distinct: field: the number of their different values of that field (the craftsmen among a day's punches)
 *           answered: true: of the selection as answered (after nests and calc: a counted status)
 *   sums    sum: {name: field} answers an object of the selection's totals (with counts); else the total of "field";
 *           list: each answered record also holds the selection's totals, as answered (a ranking's rows, nested counts too, and their sum)
 *   tally   op tally: {field, values}: answers the numbers of the selection's records whose field holds each value, as a list
 *   due     op due: [{coll, params: [request fields it filters by], where}]: answers 0 when each finds a record,
 *           else the number (1, 2, ...) of the first that finds none
 *   cut     {param: n}: the request's text value is cut to its first n characters (a date to its month: 7)
 *   among   read: {name: {coll, on, field}}: the request's filter name stands for the records of coll whose on holds its value: the read filters by field holding one of their values of field (a manager's stores: craftsmanId -> storeId)
 *   span    {param: [before, days]}: the request's month (yyyy-MM...) of param also gives before, the month before it, and days, its number of days (to today in this month)
 *           ([before, days, all]: all, the month's whole number of days)
 *   group   list: {field, cut, as, list?, sum?}: one row a value of field's first cut characters (a day of createTime: 10), "as" holding it and "value" the number of its records (or of the elements of their lists "list"; sum: field: their total)
 *   head    list: {field: value, sum: [fields]}: page 1 starts with this row, its sum fields the totals of the selected rows' (a 全部 row)
 *   rank    list/page: {by, as, list?}: the answered records (or the elements of their list "list") sorted by by, greatest first, before paging, each its place (1, 2, ...) as "as" (a completion ranking)
 *   distinct read: a field whose value is answered once (the first record with each value: a store of several managers)
 *   nest's field may be a path into each nested record ("stores[*].storeName": the values of its list's objects, each)
 *   cases   {"param=value": {route fields}}: fields that hold over the rest when the request's param has that value ("param=*": any value)
 *   pick    read: {coll, on: [fields], list, field, as, take?}: each object of the record's list "list" for which coll holds
 *           records with its values of "on" (the object's, else the record's; the last counts) takes "as": whether its "field"
 *           is that record's (a day's duty tags after the saved duty), and take {field: otherField or a number} (a week's days their
 *           saved duty); without such a record the object stays as it is;  params {requestName: field}: as nest's (the set page's craftsman)
 *   mark    read: {coll, on, list, fields, as, join?}: the record of coll with the request's "on" holds a list; the
 *           answered records and the objects in their lists get "as" true when an element of that list has their
 *           values of "fields" (an order's items marked in the catalogue; "field:otherField" where the names differ);
 *           deep: also the objects in lists of those, at any depth (a registration's questions' chosen labels)
 *   copy    write: [{coll, on, fields: {field: otherField or path}}]: fields of the written record taken from the record of coll
 *           whose field matches it ("field:otherField" where the names differ; of a comma list, the first; on may list fields: each matches), in
 *           order (a later one may use what an earlier one took), before set;  with as: a list "as" of objects of
 *           those fields, one per element of the comma list that has a record (a work's pictures from its picIds)
 *   items   write: {list: {field: value}}: each object of the record's list takes the fields it lacks or holds as 0 ({{field}} from the
 *           object, else the record: a modified order's items take its craftsman, ids of their own and their price as originPrice)
 *   drop    write: [field]: taken off the written record and the objects in it (a flag of the app's bean that the server keeps not)
 *   text    write: {field: {list, pair: [name, value]}}: the list's elements written as one text "name:value;name:value"
 *           (pair [name]: "name,name");  calc {field: "a+b-c"}: the sum of the record's numbers (JSONPath, a list summed);
 *           "a+b/c": a ratio of two sums (0 where the second is 0), "a/b%" the same as a percent text ("57%"); also on a read, after nests
 *           ("a-b#": the sum as a whole number, a difference of counts; a field "x.list[2].value" is a path into the record)
 *           ("a/b#4": the ratio to 4 decimals, a rate the app shows as a percent with 2: 8/300 -> 0.0267, 2.67%)
 *           (a term "a*100": a's numbers times 100, a percent as a number: "good*100/all")
 *   fill    one: the answered record takes the request's filter values it lacks (a blank form answered for them)
 *   having  read: {field: value}: only the records whose answer (after join, nests and calc) passes it, before paging (the craftsmen with a bad comment)
 *   {{field}} in a nest's where, a having or the route's calc (a text then) is the answered record's own (as far as answered: a later comment, 本月差评{{n}}次)
 *   a where/having name "field>>": the field's number is greater than the value (a place: the peers ahead, {"completionRate>>": "{{completionRate}}"})
 *   blank   one: the record answered when none is selected (the figures of a period without records: zeros; null: null);  counts: the answer counted into
 *   form    one: {coll}: answers the records of coll (sections) filled from the newest selected record: a section's
 *           "text" names the field shown as its historyMsg, "label" the field whose value selects its labels
 *           (their labelName among the "，"-joined names, or their "value")
 * Route files' "shared": {name: value}: a route value "@name" stands for a copy of it (in a list, a shared list's elements: a table's nests written once).
 * Seed meta: {coll: {id: idField, need: [...] (a new record's, after its copy)}};  paid: {coll: {field: value}} (markPaid).
 * markPaid also writes the paid order's achievement record (once), as the seeded ones (Store.achievement), the order's groupType (its achievement's payType),
 *   its payType (StringUtils.getPayType's code: 1 团购 where a group-buy code was recorded, else the kind of its last payment by payKind's pays, else 2),
 *   its actualPayAmount (its expectedPayAmount) and serviceTime (minutes since its service started, as the order, its queued record or its booking holds the start).
 */
package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Store {

    private static final Pattern DELETE = Pattern.compile("^(delete|del|remove|clean|unbind).*");
    private static final Pattern SAVE = Pattern.compile("^save.*");
    private static final Pattern UPDATE = Pattern.compile("^(update|up[A-Z]|modify|set|approv|apprvl|audit|agree|change"
            + "|confirm|cancel|revoke|transfer|handle|end|finish|exchange|judgment|grant|deploy|manual|batch|reset|read"
            + "|settlement|reSettlement).*");
    private static final Pattern ADD = Pattern.compile("^(add|insert|submit|apply|commit|create|creat|push|send|write"
            + "|answer|call|scan|sync).*");
    private static final Pattern COUNT = Pattern.compile(".*(Count|Counts|Num|Number|Total|Times)$");
    private static final Pattern LIST = Pattern.compile(".*(List|Page|Records|Lists|briefs)$");
    private static final List<String> PAGING = List.of("pageNum", "pageSize", "page");
    private static final Pattern FIELD = Pattern.compile("\\{\\{(ms:|\\+\\d+y:)?(\\w+)}}");
    private static final Pattern TERM = Pattern.compile("([+-]?)([^+-]+)");
    private static final List<String> KEYWORDS = List.of("keyword", "keyWord", "keywords", "searchKey", "searchContent",
            "searchValue", "searchName", "search", "condition");

    private final Map<String, List<JSONObject>> data = new LinkedHashMap<>();
    private final Map<String, JSONObject> routes = new LinkedHashMap<>();
    private JSONObject meta = new JSONObject();
    private JSONObject paid = new JSONObject();
    private static final Random RANDOM = new Random();
    /** Segments a..g (top, upper right, lower right, bottom, lower left, upper left, middle) of 0-9. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private long seq = 90000;

    /** Merges one seed file into the whole: lists are joined, objects merged, the rest replaced. */
    static void mergeSeed(JSONObject all, JSONObject part) {
        for (Map.Entry<String, Object> e : part.entrySet()) {
            Object old = all.get(e.getKey());
            if (old instanceof JSONObject && e.getValue() instanceof JSONObject) {
                mergeSeed((JSONObject) old, (JSONObject) e.getValue());
            } else if (old instanceof JSONArray && e.getValue() instanceof JSONArray) {
                ((JSONArray) old).addAll((JSONArray) e.getValue());
            } else {
                all.put(e.getKey(), e.getValue());
            }
        }
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    void load(JSONObject seed, JSONObject routeTable) {
        data.clear();
        routes.clear();
        JSONObject collections = seed.getJSONObject("collections");
        for (String name : collections.keySet()) {
            List<JSONObject> records = new ArrayList<>();
            for (Object o : collections.getJSONArray(name)) {
                records.add(copy((JSONObject) o));
            }
            data.put(name, records);
        }
        meta = seed.containsKey("meta") ? seed.getJSONObject("meta") : new JSONObject();
        paid = seed.containsKey("paid") ? seed.getJSONObject("paid") : new JSONObject();
        JSONObject shared = routeTable.containsKey("shared") ? routeTable.getJSONObject("shared") : new JSONObject();
        for (String path : routeTable.keySet()) {
            if (!path.startsWith("/")) {
                continue; // notes, shared parts
            }
            routes.put(normalize(path), (JSONObject) shared(routeTable.getJSONObject(path), shared));
        }
    }

    /** The value with its "@name" values replaced by a copy of the route files' shared part name (a shared list named in a list: its elements). */
    private static Object shared(Object o, JSONObject shared) {
        if (o instanceof String && ((String) o).startsWith("@") && shared.containsKey(((String) o).substring(1))) {
            return shared(JSON.parse(JSON.toJSONString(shared.get(((String) o).substring(1))), com.alibaba.fastjson.parser.Feature.OrderedField), shared);
        }
        if (o instanceof JSONObject) {
            ((JSONObject) o).replaceAll((name, v) -> shared(v, shared));
        } else if (o instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object each : (JSONArray) o) {
                Object v = shared(each, shared);
                if (each instanceof String && v instanceof JSONArray) {
                    out.addAll((JSONArray) v);
                } else {
                    out.add(v);
                }
            }
            return out;
        }
        return o;
    }

    List<JSONObject> all(String coll) {
        return data.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- routing

    Reply handle(String path, String method, JSONObject params, List<JSONObject> uploads, String cookie, String baseUrl) {
        JSONObject route = route(path, params);
        Object each = route.containsKey("each") ? params.remove(route.getString("each")) : null;
        if (each instanceof JSONArray) {
            JSONArray answers = new JSONArray();
            for (Object element : (JSONArray) each) {
                JSONObject one = new JSONObject(true);
                one.putAll(params);
                one.putAll((JSONObject) element);
                Reply reply = handle(path, method, one, uploads, cookie, baseUrl);
                if (!reply.success) {
                    return reply;
                }
                if (reply.result instanceof Collection) {
                    answers.addAll((Collection<?>) reply.result);
                } else if (reply.result != null) {
                    answers.add(reply.result);
                }
            }
            return Reply.ok(answers);
        }
        JSONObject cases = route.getJSONObject("cases");
        for (String when : cases == null ? new ArrayList<String>() : cases.keySet()) {
            String[] nv = when.split("=", 2);
            if (params.containsKey(nv[0]) && ("*".equals(nv[1]) ? params.get(nv[0]) != null : same(params.get(nv[0]), nv[1]))) {
                route.putAll(cases.getJSONObject(when));
            }
        }
        JSONObject cut = route.getJSONObject("cut");
        for (String name : cut == null ? new ArrayList<String>() : cut.keySet()) {
            String v = params.getString(name);
            if (v != null && v.length() > cut.getIntValue(name)) {
                params.put(name, v.substring(0, cut.getIntValue(name)));
            }
        }
        JSONObject span = route.getJSONObject("span");
        for (String name : span == null ? new ArrayList<String>() : span.keySet()) {
            String v = params.getString(name);
            if (v != null && v.matches("\\d{4}-\\d{2}.*")) {
                java.time.YearMonth month = java.time.YearMonth.parse(v.substring(0, 7));
                params.put(span.getJSONArray(name).getString(0), month.minusMonths(1).toString());
                params.put(span.getJSONArray(name).getString(1), month.equals(java.time.YearMonth.now())
                        ? java.time.LocalDate.now().getDayOfMonth() : month.lengthOfMonth());
                if (span.getJSONArray(name).size() > 2) { // a third name: the month's whole number of days
                    params.put(span.getJSONArray(name).getString(2), month.lengthOfMonth());
                }
            }
        }
        String[] words = path.split("/");
        String last = words.length > 0 ? words[words.length - 1] : "";
        String coll = route.containsKey("coll") ? route.getString("coll")
                : (words.length > 2 ? words[words.length - 2] : last);
        String op = route.containsKey("op") ? route.getString("op") : defaultOp(last);
        Object body = route.containsKey("body") ? params.get(route.getString("body")) : null;
        if (body instanceof JSONObject) {
            params.putAll((JSONObject) body); // the record travels nested in the request
        }
        String refused = checked(params, route);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JSONObject p = rename(params, route);
        JSONObject among = route.getJSONObject("among"); // a filter standing for other records' values (a manager's stores)
        for (String name : among == null ? new ArrayList<String>() : among.keySet()) {
            JSONObject in = among.getJSONObject(name);
            JSONArray values = new JSONArray();
            for (JSONObject r : p.get(name) == null ? new ArrayList<JSONObject>() : all(in.getString("coll"))) {
                if (same(r.get(in.getString("on")), p.get(name))) {
                    values.add(r.get(in.getString("field")));
                }
            }
            if (p.remove(name) != null) {
                p.put(in.getString("field"), values.isEmpty() ? List.of("") : values); // none: no record passes
            }
        }
        if (route.containsKey("files") && !uploads.isEmpty()) {
            JSONArray urls = new JSONArray();
            uploads.forEach(u -> urls.add(u.get("url")));
            p.put(route.getString("files"), urls);
        }
        switch (op) {
            case "login":
                return login(coll, p, route);
            case "pay":
                return pay(coll, p, last, baseUrl);
            case "paid":
                return paidByCash(coll, p, last);
            case "upload":
                return upload(coll, p, uploads, route);
            case "captcha":
                return captcha(coll, p);
            case "grade":
                return grade(coll, p, route);
            case "add":
            case "update":
            case "save":
            case "delete":
                return also(write(op, coll, p, route), params, p, route);
            default:
                also(Reply.ok(null), params, p, route);
                return read(op, coll, p, route);
        }
    }

    private Reply write(String op, String coll, JSONObject p, JSONObject route) {
        switch (op) {
            case "add":
                return add(coll, p, route);
            case "delete":
                return delete(coll, p, route);
            default:
                return update(coll, p, route, "save".equals(op));
        }
    }

    /** The verb of the last path word decides a path's operation when the route table names none. */
    static String defaultOp(String last) {
        if (DELETE.matcher(last).matches()) {
            return "delete";
        } else if (SAVE.matcher(last).matches()) {
            return "save";
        } else if (UPDATE.matcher(last).matches()) {
            return "update";
        } else if (ADD.matcher(last).matches()) {
            return "add";
        } else if (COUNT.matcher(last).matches()) {
            return "count";
        } else if (LIST.matcher(last).matches()) {
            return "list";
        }
        return "one";
    }

    /**
     * The route of a path: its exact entry, or one whose {name} words take the path's words as
     * parameters, over the defaults of the longest "/prefix/*" entry that covers it.
     */
    private JSONObject route(String path, JSONObject params) {
        JSONObject route = new JSONObject(true);
        String best = "";
        for (String key : routes.keySet()) {
            if (key.endsWith("/*") && path.startsWith(key.substring(0, key.length() - 1)) && key.length() > best.length()) {
                best = key;
            }
        }
        if (!best.isEmpty()) {
            route.putAll(routes.get(best));
        }
        JSONObject exact = routes.get(path);
        if (exact != null) {
            route.putAll(exact);
            JSONObject cases = exact.getJSONObject("cases");
            Object value = exact.containsKey("switch") ? params.get(exact.getString("switch")) : null;
            if (cases != null && value != null && cases.containsKey(String.valueOf(value))) {
                route.putAll(cases.getJSONObject(String.valueOf(value)));
            }
            return route;
        }
        String[] words = path.split("/");
        for (Map.Entry<String, JSONObject> e : routes.entrySet()) {
            String[] pattern = e.getKey().split("/");
            if (pattern.length != words.length || !e.getKey().contains("{")) {
                continue;
            }
            JSONObject vars = new JSONObject();
            boolean match = true;
            for (int i = 0; i < words.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), words[i]);
                } else {
                    match = pattern[i].equals(words[i]);
                }
            }
            if (match) {
                params.putAll(vars);
                route.putAll(e.getValue());
                return route;
            }
        }
        return route;
    }

    /** The message of the first check the request fails: a record of check.coll must hold its fields' values. */
    private String checked(JSONObject params, JSONObject route) {
        JSONArray checks = route.getJSONArray("check");
        for (int i = 0; checks != null && i < checks.size(); i++) {
            JSONObject check = checks.getJSONObject(i);
            JSONObject want = new JSONObject();
            for (Object f : check.getJSONArray("fields")) {
                String[] names = ((String) f).split(":"); // "param:field" where the names differ
                Object v = params.get(names[0]);
                if (v == null || String.valueOf(v).isEmpty()) {
                    return "缺少参数" + names[0];
                }
                want.put(names[names.length - 1], v);
            }
            boolean found = false;
            for (JSONObject r : all(check.getString("coll"))) {
                found |= passes(r, want);
            }
            if (!found) {
                return check.getString("msg");
            }
        }
        return null;
    }

    /** The route's copy fields (from records of other collections) and text fields (from a list) of a written record. */
    private void derive(JSONObject r, JSONObject route) {
        drop(r, route.containsKey("drop") ? route.getJSONArray("drop") : new JSONArray());
        for (Object each : route.containsKey("copy") ? route.getJSONArray("copy") : new JSONArray()) {
            JSONObject copy = (JSONObject) each;
            JSONArray ons = copy.get("on") instanceof JSONArray ? copy.getJSONArray("on") : new JSONArray(List.of(copy.get("on")));
            String[] on = ons.getString(0).split(":");
            String value = r.getString(on[0]);
            String[] elements = value == null ? new String[0] : value.split(",");
            JSONArray list = new JSONArray();
            for (int e = 0; e < (copy.containsKey("as") ? elements.length : Math.min(1, elements.length)); e++) {
                JSONObject other = null;
                for (JSONObject o : all(copy.getString("coll"))) {
                    boolean match = other == null && o.containsKey(on[on.length - 1]) && same(o.get(on[on.length - 1]), elements[e]);
                    for (Object f : ons.subList(1, ons.size())) {
                        String[] names = ((String) f).split(":");
                        match &= same(o.get(names[names.length - 1]), r.get(names[0]));
                    }
                    other = match ? o : other;
                }
                JSONObject taken = copy.containsKey("as") ? new JSONObject(true) : r;
                for (Map.Entry<String, Object> f : other == null ? new JSONObject().entrySet() : copy.getJSONObject("fields").entrySet()) {
                    taken.put(f.getKey(), JSONPath.eval(other, "$." + f.getValue()));
                }
                if (other != null && taken != r) {
                    list.add(taken);
                }
            }
            if (!list.isEmpty()) {
                r.put(copy.getString("as"), list);
            }
        }
        JSONObject items = route.getJSONObject("items");
        for (String list : items == null ? new ArrayList<String>() : items.keySet()) {
            for (Object o : r.containsKey(list) ? r.getJSONArray(list) : new JSONArray()) {
                JSONObject from = copy(r);
                from.putAll((JSONObject) o);
                for (Map.Entry<String, Object> f : items.getJSONObject(list).entrySet()) {
                    Object have = ((JSONObject) o).get(f.getKey());
                    if (have == null || have instanceof Number && ((Number) have).doubleValue() == 0) {
                        ((JSONObject) o).put(f.getKey(), filledAll(f.getValue(), from));
                    }
                }
            }
        }
        JSONObject texts = route.getJSONObject("text");
        for (String field : texts == null ? new ArrayList<String>() : texts.keySet()) {
            JSONObject text = texts.getJSONObject(field);
            JSONArray pair = text.getJSONArray("pair");
            StringBuilder out = new StringBuilder();
            for (Object o : r.containsKey(text.getString("list")) ? r.getJSONArray(text.getString("list")) : new JSONArray()) {
                JSONObject element = (JSONObject) o;
                out.append(out.length() > 0 ? (pair.size() > 1 ? ";" : ",") : "").append(element.get(pair.getString(0)));
                if (pair.size() > 1) {
                    out.append(':').append(element.get(pair.getString(1)));
                }
            }
            r.put(field, out.toString());
        }
        calc(r, route.getJSONObject("calc"));
    }

    /** The calc fields of a record: a sum of its numbers, or (with "/") a ratio of two sums, "%" at its end as a percent text. */
    private static void calc(JSONObject r, JSONObject calc) {
        for (String field : calc == null ? new ArrayList<String>() : calc.keySet()) {
            if (calc.getString(field).contains("{{")) { // a text with the record's fields
                r.put(field, filled(calc.getString(field), r));
                continue;
            }
            String[] parts = calc.getString(field).split("/");
            BigDecimal[] sums = new BigDecimal[parts.length];
            for (int i = 0; i < parts.length; i++) {
                sums[i] = BigDecimal.ZERO;
                Matcher term = TERM.matcher(parts[i].replace("%", "").replaceAll("#\\d*$", ""));
                while (term.find()) {
                    String[] times = term.group(2).trim().split("\\*(?=[\\d.]+$)"); // "good*100": the term times a number
                    Object v = times[0].matches("[\\d.]+") ? times[0] : JSONPath.eval(r, "$." + times[0]);
                    for (Object n : v instanceof Collection ? (Collection<?>) v : java.util.Collections.singletonList(v)) {
                        BigDecimal d = (n == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(n))).multiply(new BigDecimal(times.length > 1 ? times[1] : "1"));
                        sums[i] = "-".equals(term.group(1)) ? sums[i].subtract(d) : sums[i].add(d);
                    }
                }
            }
            Object value;
            if (parts.length == 1) {
                value = sums[0].setScale(parts[0].endsWith("#") ? 0 : 2, java.math.RoundingMode.HALF_UP).toPlainString();
            } else if (parts[1].endsWith("%")) {
                value = (sums[1].signum() == 0 ? BigDecimal.ZERO : sums[0].multiply(BigDecimal.valueOf(100))
                        .divide(sums[1], 0, java.math.RoundingMode.HALF_UP)) + "%";
            } else {
                value = sums[1].signum() == 0 ? BigDecimal.ZERO : sums[0].divide(sums[1], parts[1].matches(".*#\\d*") ? Integer.parseInt("0" + parts[1].replaceAll(".*#", "")) : 2, java.math.RoundingMode.HALF_UP); // "a/b#": whole, "a/b#4": 4 decimals
            }
            if (field.contains(".") || field.contains("[")) {
                JSONPath.set(r, "$." + field, value); // a path into the record (a detail row's value)
            } else {
                r.put(field, value);
            }
        }
    }

    /** Takes the named fields off the object and the objects in it, at any depth. */
    private static void drop(Object o, JSONArray names) {
        if (o instanceof JSONObject) {
            names.forEach(((JSONObject) o)::remove);
        }
        for (Object v : o instanceof JSONObject ? ((JSONObject) o).values() : o instanceof JSONArray ? (JSONArray) o : List.of()) {
            drop(v, names);
        }
    }

    /**
     * The route's set values ({{now}} = the time, {{code}} = six random digits, other {{...}} filled from the
     * record "from": the record itself, or the written one for an also entry), inc fields (one up) and dec fields (one down).
     */
    private static void setAndCount(JSONObject r, JSONObject route, JSONObject from) {
        JSONObject set = route.getJSONObject("set");
        for (String name : set == null ? new ArrayList<String>() : set.keySet()) {
            Object v = set.get(name);
            if ("{{now}}".equals(v)) {
                v = now();
            } else if ("{{code}}".equals(v)) {
                v = String.format("%06d", RANDOM.nextInt(1000000));
            } else {
                v = filledAll(v, from);
            }
            r.put(name, v);
        }
        for (Object name : route.containsKey("inc") ? route.getJSONArray("inc") : new JSONArray()) {
            r.put((String) name, toInt(r.get(name), 0) + 1);
        }
        for (Object name : route.containsKey("dec") ? route.getJSONArray("dec") : new JSONArray()) {
            r.put((String) name, toInt(r.get(name), 0) - 1);
        }
        JSONObject push = route.getJSONObject("push");
        for (String name : push == null ? new ArrayList<String>() : push.keySet()) {
            JSONArray list = r.getJSONArray(name) == null ? new JSONArray() : r.getJSONArray(name);
            list.add("{{*}}".equals(push.get(name)) ? copy(from) : filledAll(push.get(name), from));
            r.put(name, list);
        }
        JSONObject pull = route.getJSONObject("pull");
        for (String name : pull == null ? new ArrayList<String>() : pull.keySet()) {
            String f = pull.getString(name);
            JSONArray list = r.getJSONArray(name);
            for (int i = 0; list != null && i < list.size(); i++) {
                if (same(list.get(i) instanceof JSONObject ? list.getJSONObject(i).get(f) : list.get(i), from.get(f))) {
                    list.remove(i);
                    break;
                }
            }
        }
        JSONObject add = route.getJSONObject("add");
        for (String name : add == null ? new ArrayList<String>() : add.keySet()) {
            String field = add.getString(name);
            BigDecimal n = new BigDecimal(String.valueOf(from.getOrDefault(field.replace("-", ""), 0)));
            BigDecimal sum = new BigDecimal(String.valueOf(r.getOrDefault(name, 0))).add(field.startsWith("-") ? n.negate() : n);
            r.put(name, r.get(name) instanceof String ? sum.toPlainString() : sum);
        }
    }


    /** A set value with its texts (also those inside its lists and objects) filled from the record r. */
    private static Object filledAll(Object v, JSONObject r) {
        if (v instanceof String && ((String) v).contains("{{")) {
            return filled((String) v, r);
        }
        if (v instanceof JSONArray) {
            JSONArray list = new JSONArray();
            for (Object each : (JSONArray) v) {
                list.add(filledAll(each, r));
            }
            return list;
        }
        if (v instanceof JSONObject) {
            JSONObject o = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                o.put(e.getKey(), filledAll(e.getValue(), r));
            }
            return o;
        }
        return v;
    }

    /** Text with {{field}} (the record's field) and {{ms:field}} (its time in ms as yyyy-MM-dd HH:mm:ss) filled in. */
    private static String filled(String text, JSONObject r) {
        Matcher m = FIELD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object v = r.get(m.group(2));
            if (v != null && m.group(1) != null) {
                v = m.group(1).startsWith("+") ? java.time.LocalDate.parse(String.valueOf(v).substring(0, 10))
                        .plusYears(Integer.parseInt(m.group(1).replaceAll("\\D", ""))).toString()
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(toLong(v)));
            }
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? "" : String.valueOf(v)));
        }
        m.appendTail(out);
        return out.toString();
    }


    /** After a write: the route's "also" entries that a further write or the request's keys find (see the head of this file). */
    private Reply also(Reply reply, JSONObject params, JSONObject p, JSONObject route) {
        JSONObject from = reply.result instanceof JSONObject ? (JSONObject) reply.result : new JSONObject();
        for (JSONObject other : reply.success ? entries(route.get("also")) : new ArrayList<JSONObject>()) {
            if (other.containsKey("op")) {
                Object each = other.containsKey("each") ? params.get(other.getString("each")) : null;
                for (Object element : each instanceof JSONArray ? (JSONArray) each : List.of(new JSONObject())) {
                    JSONObject one = new JSONObject(true);
                    one.putAll(params);
                    one.putAll((JSONObject) element);
                    write(other.getString("op"), other.getString("coll"), rename(one, other), other);
                }
            } else if (!other.containsKey("on")) {
                for (JSONObject r : keyed(other.getString("coll"), p, other, new ArrayList<>())) {
                    setAndCount(r, other, from);
                }
            }
        }
        return reply;
    }

    /** A route field that holds one object or a list of them, as a list. */
    private static List<JSONObject> entries(Object value) {
        List<JSONObject> list = new ArrayList<>();
        for (Object each : value instanceof JSONArray ? (JSONArray) value : value == null ? new JSONArray() : List.of(value)) {
            list.add((JSONObject) each);
        }
        return list;
    }


    /** The request's parameters under the record field names the route gives them. */
    private static JSONObject rename(JSONObject params, JSONObject route) {
        JSONObject names = route.getJSONObject("params");
        if (names == null) {
            return params;
        }
        JSONObject p = new JSONObject(true);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String name = names.containsKey(e.getKey()) ? names.getString(e.getKey()) : e.getKey();
            if (name.isEmpty()) {
                p.put("~" + e.getKey(), e.getValue()); // kept for writes, no filter for reads
            } else if (!"-".equals(name)) {
                p.put(name, e.getValue());
            }
        }
        return p;
    }

    // ---------------------------------------------------------------- reads

    private Reply read(String op, String coll, JSONObject p, JSONObject route) {
        List<JSONObject> found = select(coll, p, route);
        if (route.containsKey("calc")) { // {{name}} in the route's calc: the request's value, as in a nest's (else the record's, in calc)
            route.put("calc", filledAll(route.get("calc"), new JSONObject(p) {
                @Override
                public Object get(Object name) {
                    return containsKey(name) ? super.get(name) : "{{" + name + "}}";
                }
            }));
        }
        java.util.Set<String> seen = new java.util.HashSet<>();
        found.removeIf(r -> route.containsKey("distinct") && !seen.add(String.valueOf(r.get(route.getString("distinct")))));
        if (route.get("join") instanceof JSONObject && route.getJSONObject("join").containsKey("params")) {
            JSONObject join = copy(route.getJSONObject("join")); // the table's own join stays as it is
            JSONObject where = join.containsKey("where") ? join.getJSONObject("where") : new JSONObject();
            for (Object name : join.getJSONArray("params")) {
                where.put((String) name, p.containsKey(name) ? p.get(name) : p.get("~" + name));
            }
            join.put("where", where);
            route.put("join", join);
        }
        if (route.get("nest") instanceof JSONObject && route.getJSONObject("nest").containsKey("params")) {
            route.put("nest", bound(route.getJSONObject("nest"), p));
        } else if (route.get("nest") instanceof JSONArray) {
            JSONArray nests = new JSONArray();
            for (Object n : route.getJSONArray("nest")) {
                nests.add(((JSONObject) n).containsKey("params") || ((JSONObject) n).containsKey("nest") ? bound((JSONObject) n, p) : n);
            }
            route.put("nest", nests);
        }
        if (route.get("pick") instanceof JSONObject && route.getJSONObject("pick").containsKey("params")) {
            route.put("pick", bound(route.getJSONObject("pick"), p));
        }
        if (route.get("counts") instanceof JSONObject) {
            JSONObject counts = new JSONObject(true);
            for (Map.Entry<String, Object> e : route.getJSONObject("counts").entrySet()) {
                JSONObject spec = (JSONObject) e.getValue();
                counts.put(e.getKey(), spec.containsKey("params") ? bound(spec, p) : spec);
            }
            route.put("counts", counts);
        }
        if (route.containsKey("having")) { // only the records whose answer passes it
            found.removeIf(r -> {
                JSONObject v = view(r, route);
                return !passes(v, (JSONObject) filledAll(route.getJSONObject("having"), v));
            });
        }
        switch (op) {
            case "count":
                return Reply.ok(route.containsKey("left") ? Math.max(0, route.getIntValue("left") - found.size()) : found.size());
            case "exists":
                return Reply.ok(!found.isEmpty());
            case "tally":
                JSONObject tally = route.getJSONObject("tally");
                JSONArray numbers = new JSONArray();
                for (Object value : tally.getJSONArray("values")) {
                    int n = 0;
                    for (JSONObject r : found) {
                        n += same(r.get(tally.getString("field")), value) ? 1 : 0;
                    }
                    numbers.add(n);
                }
                return Reply.ok(numbers);
            case "due":
                JSONArray due = route.getJSONArray("due");
                for (int i = 0; i < due.size(); i++) {
                    JSONObject check = due.getJSONObject(i);
                    JSONObject q = new JSONObject(true);
                    for (Object name : check.getJSONArray("params")) {
                        q.put((String) name, p.get(name));
                    }
                    if (select(check.getString("coll"), q, check).isEmpty()) {
                        return Reply.ok(i + 1);
                    }
                }
                return Reply.ok(0);
            case "value":
                if (found.isEmpty()) {
                    return Reply.fail("没有找到数据");
                }
                Object value = found.get(0).get(route.getString("field") == null ? "value" : route.getString("field"));
                return Reply.ok(value instanceof String && route.containsKey("counts") ? filled((String) value, counted(new JSONObject(), found, route)) : value);
            case "one":
                if (route.containsKey("form")) {
                    return Reply.ok(form(found.isEmpty() ? null : found.get(found.size() - 1), route.getJSONObject("form")));
                }
                if (route.get("last") instanceof String) {
                    found.sort(java.util.Comparator.comparing(r -> String.valueOf(r.get(route.getString("last")))));
                }
                if (found.isEmpty() && route.containsKey("blank")) {
                    if (route.get("blank") == null) {
                        return Reply.ok(null);
                    }
                    found = List.of(route.getJSONObject("blank"));
                }
                if (found.isEmpty()) {
                    return Reply.fail("没有找到数据");
                }
                JSONObject one = view(found.get(route.get("last") instanceof String || route.getBooleanValue("last") ? found.size() - 1 : 0), route);
                for (Map.Entry<String, Object> e : route.getBooleanValue("fill") ? p.entrySet() : new JSONObject().entrySet()) {
                    if (!e.getKey().startsWith("~") && !PAGING.contains(e.getKey())) {
                        one.putIfAbsent(e.getKey(), e.getValue());
                    }
                }
                return Reply.ok(counted(marked(one, route, p), found, route));
            case "counts":
                return Reply.ok(counted(route.containsKey("blank") ? copy(route.getJSONObject("blank")) : new JSONObject(true), found, route));
            case "sum":
                if (!route.containsKey("sums")) {
                    return Reply.ok(total(found, route.getString("field")));
                }
                return Reply.ok(counted(sums(found, route), found, route));
            default:
                break;
        }
        if (found.isEmpty() && route.getBooleanValue("found")) {
            return Reply.fail("没有找到数据");
        }
        JSONObject rank = route.getJSONObject("rank");
        if (rank != null) { // a ranking: the answered records (or the elements of their list), greatest "by" first, each its place
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : found) {
                JSONObject v = view(r, route);
                rows.addAll(!rank.containsKey("list") ? List.of(v) : v.containsKey(rank.getString("list"))
                        ? v.getJSONArray(rank.getString("list")).toJavaList(JSONObject.class) : List.of());
            }
            rows.sort(java.util.Comparator.comparing((JSONObject o) -> new BigDecimal(String.valueOf(o.getOrDefault(rank.getString("by"), 0)))).reversed());
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put(rank.getString("as"), String.valueOf(i + 1));
            }
            found = rows;
            route.keySet().removeAll(List.of("join", "alias", "nest", "calc", "pick", "mark")); // answered as they are
        }
        int total = found.size();
        List<JSONObject> selected = found;
        JSONObject page = null;
        if (p.containsKey("pageNum") || p.containsKey("page")) {
            int num = Math.max(1, toInt(p.containsKey("pageNum") ? p.get("pageNum") : p.get("page"), 1));
            int size = Math.max(1, toInt(p.get("pageSize"), 10));
            found = found.subList(Math.min(total, (num - 1) * size), Math.min(total, num * size));
            page = new JSONObject(true);
            page.put("pageNum", num);
            page.put("pageSize", size);
            page.put("total", total);
            page.put("pages", (total + size - 1) / size);
            page.put("hasNextPage", num * size < total);
        }
        JSONArray list = new JSONArray();
        for (JSONObject r : found) {
            boolean field = "list".equals(op) && route.containsKey("field") && r.containsKey(route.getString("field"));
            Object one = field ? r.get(route.getString("field")) : marked(view(r, route), route, p);
            if (one instanceof JSONArray) {
                list.addAll((JSONArray) one);
            } else {
                list.add(one);
            }
        }
        JSONObject group = route.getJSONObject("group");
        if (group != null) { // one row a day (the first cut characters of field) of the records, or of the elements of their lists
            java.util.TreeMap<String, List<JSONObject>> groups = new java.util.TreeMap<>();
            for (Object o : list) {
                for (Object each : group.containsKey("list") ? ((JSONObject) o).getJSONArray(group.getString("list")) : List.of(o)) {
                    String key = String.valueOf(((JSONObject) each).get(group.getString("field")));
                    groups.computeIfAbsent(key.substring(0, Math.min(key.length(), group.getIntValue("cut"))), k -> new ArrayList<>()).add((JSONObject) each);
                }
            }
            list.clear();
            for (Map.Entry<String, List<JSONObject>> e : groups.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put(group.getString("as"), e.getKey());
                row.put("value", group.containsKey("sum") ? total(e.getValue(), group.getString("sum")) : e.getValue().size());
                list.add(row);
            }
        }
        JSONObject head = route.getJSONObject("head");
        boolean summed = "list".equals(op) && route.containsKey("sums");
        boolean headed = head != null && (page == null || page.getIntValue("pageNum") == 1);
        List<JSONObject> views = summed || headed // every selected record as answered, for the totals
                ? selected.stream().map(r -> view(r, route)).collect(java.util.stream.Collectors.toList()) : null;
        JSONObject sums = summed ? sums(views, route) : null;
        for (Object o : sums == null ? new JSONArray() : list) {
            ((JSONObject) o).putAll(sums);
        }
        if (headed) {
            list.add(0, headRow(head, views));
        }
        Reply reply;
        if ("page".equals(op)) {
            JSONObject result = new JSONObject(true);
            result.put(route.getString("key") == null ? "list" : route.getString("key"), list);
            result.put("total", total);
            if (page != null) {
                result.putAll(page);
            }
            reply = Reply.ok(counted(result, selected, route));
        } else {
            reply = Reply.ok(list);
        }
        reply.page = page;
        return reply;
    }

    /** A head row: a copy of head whose sum fields hold the rows' totals (a 合计 row). */
    private static JSONObject headRow(JSONObject head, List<JSONObject> rows) {
        JSONObject row = copy(head);
        for (Object field : row.containsKey("sum") ? (JSONArray) row.remove("sum") : new JSONArray()) {
            row.put((String) field, total(rows, (String) field));
        }
        return row;
    }

    /** A copy of a nest or count (the table's own stays as it is) whose where also takes its params' request values. */
    private static JSONObject bound(JSONObject entry, JSONObject p) {
        JSONObject bound = copy(entry);
        JSONObject where = bound.containsKey("where") ? bound.getJSONObject("where") : new JSONObject();
        for (Map.Entry<String, Object> e : bound.containsKey("params") ? bound.getJSONObject("params").entrySet() : new JSONObject().entrySet()) {
            Object v = p.containsKey(e.getKey()) ? p.get(e.getKey()) : p.get("~" + e.getKey());
            if (v != null && !String.valueOf(v).isEmpty()) {
                where.put((String) e.getValue(), v);
            }
        }
        bound.put("where", where);
        if (bound.get("nest") instanceof JSONObject) { // a nest's own nest takes them too (a month asked, counted per store)
            bound.put("nest", bound(bound.getJSONObject("nest"), p));
        } else if (bound.get("nest") instanceof JSONArray) { // and each of its own nests
            JSONArray nests = new JSONArray();
            bound.getJSONArray("nest").forEach(n -> nests.add(bound((JSONObject) n, p)));
            bound.put("nest", nests);
        }
        if (bound.containsKey("calc")) { // {{name}} in its calc: the request's value (the days of the month asked)
            bound.put("calc", filledAll(bound.get("calc"), p));
        }
        return bound;
    }

    /** The sections of a form (records of form.coll), their text and selected labels taken from the record r. */
    private JSONArray form(JSONObject r, JSONObject form) {
        JSONArray sections = new JSONArray();
        for (JSONObject section : all(form.getString("coll"))) {
            JSONObject v = copy(section);
            Object have = r == null || !section.containsKey("label") ? null : r.get(section.getString("label"));
            List<String> names = have == null ? List.of() : List.of(String.valueOf(have).split("，"));
            if (r != null && section.containsKey("text")) {
                v.put("historyMsg", r.get(section.getString("text")));
            }
            for (Object o : v.getJSONArray("labels")) {
                JSONObject label = (JSONObject) o;
                label.put("isSelected", have != null && (label.containsKey("value")
                        ? same(have, label.get("value")) : names.contains(label.getString("labelName"))));
            }
            sections.add(v);
        }
        return sections;
    }

    /** The total of one number field over the records. */
    private static BigDecimal total(List<JSONObject> records, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : records) {
            sum = sum.add(r.get(field) == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(r.get(field))));
        }
        return sum;
    }

    /** The route's sums {name: field}: the records' total of each field, by name. */
    private JSONObject sums(List<JSONObject> records, JSONObject route) {
        JSONObject sums = new JSONObject(true);
        for (Map.Entry<String, Object> e : route.getJSONObject("sums").entrySet()) {
            sums.put(e.getKey(), total(records, (String) e.getValue()));
        }
        return sums;
    }

    /** Adds the route's counts: of the selected records, or of another collection, that pass each count's where. */
    private JSONObject counted(JSONObject result, List<JSONObject> selected, JSONObject route) {
        JSONObject counts = route.getJSONObject("counts");
        if (counts != null) {
            for (String name : counts.keySet()) {
                JSONObject spec = counts.getJSONObject(name);
                JSONObject where = spec.containsKey("where") ? spec.getJSONObject("where") : new JSONObject();
                List<JSONObject> passed = new ArrayList<>();
                for (JSONObject r : spec.containsKey("coll") ? all(spec.getString("coll")) : selected) {
                    if (passes(spec.getBooleanValue("answered") ? view(r, route) : r, where)) {
                        passed.add(r);
                    }
                }
                Object n = spec.containsKey("sum") ? total(passed, spec.getString("sum")) : spec.containsKey("distinct")
                        ? (Object) passed.stream().map(r -> String.valueOf(r.get(spec.getString("distinct")))).distinct().count() : (Object) passed.size();
                if (name.contains(".") || name.contains("[")) {
                    JSONPath.set(result, "$." + name, n);
                } else {
                    result.put(name, n);
                }
            }
        }
        return result;
    }

    /** The records of a collection that every filter of the request (and the route's where) lets through. */
    private List<JSONObject> select(String coll, JSONObject p, JSONObject route) {
        JSONObject filters = new JSONObject(true);
        for (Map.Entry<String, Object> e : p.entrySet()) {
            Object v = e.getValue();
            if (PAGING.contains(e.getKey()) || e.getKey().startsWith("~") || v == null || v instanceof Map
                    || (v instanceof Collection && ((Collection<?>) v).isEmpty()) || String.valueOf(v).isEmpty()) {
                continue;
            }
            filters.put(e.getKey(), v);
        }
        if (route.containsKey("where")) {
            filters.putAll(route.getJSONObject("where"));
        }
        List<JSONObject> found = new ArrayList<>();
        for (String each : coll.split("\\+")) {
            for (JSONObject r : all(each)) {
                if (passes(r, filters)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private static boolean passes(JSONObject r, JSONObject filters) {
        for (Map.Entry<String, Object> f : filters.entrySet()) {
            String name = f.getKey();
            String want = String.valueOf(f.getValue());
            if (name.endsWith("^")) { // the field's text starts with the value (a time on a day)
                if (!String.valueOf(r.get(name.substring(0, name.length() - 1))).startsWith(want)) {
                    return false;
                }
            } else if (name.endsWith(">>")) { // the field's number is greater than the value (a rank: those ahead)
                Object have = r.get(name.substring(0, name.length() - 2));
                if (have == null || want.isEmpty() || new BigDecimal(String.valueOf(have)).compareTo(new BigDecimal(want)) <= 0) {
                    return false;
                }
            } else if (name.endsWith("<") || name.endsWith(">")) { // the field's text sorts up to / from the value
                Object have = r.get(name.substring(0, name.length() - 1));
                if (have == null || (name.endsWith("<") ? -1 : 1) * String.valueOf(have).compareTo(want) < 0) {
                    return false;
                }
            } else if (name.contains("[*]")) { // a path: every value at it holds the value (an application's items all received)
                Object have = JSONPath.eval(r, "$." + name);
                if (!(have instanceof Collection) || ((Collection<?>) have).isEmpty() || !((Collection<?>) have).stream().allMatch(v -> same(v, f.getValue()))) {
                    return false;
                }
            } else if (r.containsKey(name) && f.getValue() instanceof Collection) {
                if (((Collection<?>) f.getValue()).stream().noneMatch(v -> same(r.get(name), v))) {
                    return false;
                }
            } else if (r.containsKey(name)) {
                Object have = r.get(name);
                boolean like = name.toLowerCase().endsWith("name") || name.equals("mobile") || name.equals("phone");
                if (!(like ? String.valueOf(have).contains(want) : same(have, want))) {
                    return false;
                }
            } else if (KEYWORDS.contains(name) && !JSON.toJSONString(r).contains(want)) {
                return false;
            }
        }
        return true;
    }

    /** Equal as text or as numbers ("1" = 1 = 1.0); a list field holds the value if any element does. */
    static boolean same(Object have, Object want) {
        if (have instanceof Collection) {
            for (Object o : (Collection<?>) have) {
                if (same(o, want)) {
                    return true;
                }
            }
            return false;
        }
        String a = String.valueOf(have);
        String b = String.valueOf(want);
        if (a.equals(b)) {
            return true;
        }
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A copy of a record as answered: with the route's joined record, nested records and picked list objects. */
    private JSONObject view(JSONObject r, JSONObject route) {
        JSONObject v = copy(r);
        Object joins = route.get("join"); // one join, or a list of joins
        for (Object each : joins instanceof JSONArray ? (JSONArray) joins : java.util.Collections.singletonList(joins)) {
            JSONObject join = (JSONObject) each;
            if (join == null) {
                continue;
            }
            String[] on = join.containsKey("on") ? join.getString("on").split(":") : null;
            JSONObject other = null;
            for (JSONObject o : all(join.getString("coll"))) {
                boolean match = on == null || r.get(on[0]) != null && o.containsKey(on[on.length - 1]) && same(o.get(on[on.length - 1]), r.get(on[0]));
                if (match && (join.getJSONObject("where") == null || passes(o, join.getJSONObject("where")))
                        && (other == null || join.getBooleanValue("last"))) {
                    other = o;
                }
            }
            if (other != null) {
                JSONObject j = copy(other);
                j.remove("password");
                for (Object f : join.getJSONArray("with") == null ? new JSONArray() : join.getJSONArray("with")) {
                    if (r.containsKey((String) f)) {
                        j.put((String) f, r.get(f));
                    }
                }
                if (join.containsKey("as")) {
                    v.put(join.getString("as"), j);
                } else {
                    for (Map.Entry<String, Object> e : j.entrySet()) {
                        v.putIfAbsent(e.getKey(), e.getValue());
                    }
                }
            } else if (join.containsKey("as")) {
                v.put(join.getString("as"), null);
            }
        }
        v.remove("password");
        JSONObject alias = route.getJSONObject("alias");
        for (String field : alias == null ? new ArrayList<String>() : alias.keySet()) {
            v.put(field, JSONPath.eval(v, "$." + alias.getString(field)));
        }
        Object nests = route.get("nest"); // one nest, or a list of them
        for (Object each : nests instanceof JSONArray ? (JSONArray) nests : java.util.Collections.singletonList(nests)) {
            JSONObject nest = (JSONObject) each;
            Object on = nest == null ? null : nest.get("on");
            Object first = on instanceof JSONArray ? ((JSONArray) on).get(0) : on;
            String as = nest == null ? "" : nest.getString("as");
            if (nest == null || nest.containsKey("when") && !passes(r, nest.getJSONObject("when"))
                    || (as.contains(".") ? JSONPath.contains(v, "$." + as) : v.containsKey(as))
                    && (nest.getBooleanValue("keep") || first == null || r.get(((String) first).split(":")[0]) == null)) {
                continue; // a record without the on field (a table's head row) keeps its own
            }
            JSONArray items = new JSONArray();
            JSONObject group = nest.getJSONObject("group");
            java.util.TreeSet<String> keys = new java.util.TreeSet<>();
            JSONObject where = (JSONObject) filledAll(nest.containsKey("where") ? nest.getJSONObject("where") : new JSONObject(), v);
            for (JSONObject o : all(nest.getString("coll"))) {
                boolean match = passes(o, where);
                for (Object f : on instanceof JSONArray ? (JSONArray) on : on == null ? List.of() : List.of(on)) {
                    String[] names = ((String) f).split(":");
                    match &= same(o.get(names[names.length - 1]), r.get(names[0])) || same(r.get(names[0]), o.get(names[names.length - 1]));
                }
                if (match && group != null) { // a group: the record's value of field, cut, stands for it
                    String key = String.valueOf(o.get(group.getString("field")));
                    keys.add(key.substring(0, Math.min(key.length(), group.getIntValue("cut"))));
                    continue;
                }
                JSONObject seen = match ? view(o, nest) : null; // a nest may hold its own join and nest
                if (seen != null && (!nest.containsKey("having") || passes(seen, (JSONObject) filledAll(nest.getJSONObject("having"), v)))) {
                    items.add(seen);
                }
            }
            for (String key : keys) { // a group's rows, each its value as "as", the nest's own join, nests and calc bound to it
                JSONObject row = new JSONObject(true).fluentPut(group.getString("as"), key);
                items.add(view(row, bound(nest, row)));
            }
            Object nested = nest.getBooleanValue("count") ? (Object) items.size() : items;
            if (nest.containsKey("distinct")) { // the number of their different values of that field (a month's paying customers)
                nested = items.stream().map(o -> ((JSONObject) o).get(nest.getString("distinct"))).filter(java.util.Objects::nonNull).map(String::valueOf).distinct().count();
            }
            if (nest.containsKey("field")) {
                JSONArray values = new JSONArray();
                for (Object o : items) {
                    Object x = JSONPath.eval(o, "$." + nest.getString("field"));
                    if (x instanceof Collection) {
                        values.addAll((Collection<?>) x);
                    } else if (x != null) {
                        values.add(x);
                    }
                }
                nested = values.isEmpty() ? null : nest.getBooleanValue("first") ? values.get(0)
                        : nest.getBooleanValue("last") ? values.get(values.size() - 1) : values; // the first or the last alone
            }
            if (nest.containsKey("share")) { // one row a value of share among the objects, with its part of them as ratio
                List<?> values = nested instanceof List ? (List<?>) nested : List.of();
                Map<Object, Integer> counted = new LinkedHashMap<>();
                values.forEach(o -> counted.merge(((JSONObject) o).get(nest.getString("share")), 1, Integer::sum));
                JSONArray rows = new JSONArray();
                counted.forEach((value, n) -> rows.add(new JSONObject(true).fluentPut(nest.getString("share"), value).fluentPut("ratio",
                        BigDecimal.valueOf(n).divide(BigDecimal.valueOf(values.size()), 2, java.math.RoundingMode.HALF_UP))));
                nested = rows;
            }
            if (nest.containsKey("sum") || nest.containsKey("mean")) {
                List<JSONObject> held = items.toJavaList(JSONObject.class);
                String field = nest.containsKey("sum") ? nest.getString("sum") : nest.getString("mean");
                held.removeIf(o -> nest.containsKey("mean") && o.get(field) == null);
                BigDecimal total = total(held, field);
                nested = nest.containsKey("sum") || held.isEmpty() ? total
                        : total.divide(BigDecimal.valueOf(held.size()), 2, java.math.RoundingMode.HALF_UP);
            }
            for (Object f : nest.containsKey("total") ? nest.getJSONArray("total") : new JSONArray()) { // an area's totals of its stores
                v.put((String) f, total(items.toJavaList(JSONObject.class), (String) f));
            }
            if (nest.containsKey("head") && nested == items) { // the list's 合计 row, joined and calculated as its rows
                JSONObject bare = new JSONObject();
                bare.put("join", nest.get("join"));
                bare.put("calc", nest.get("calc"));
                items.add(0, view(headRow(nest.getJSONObject("head"), items.toJavaList(JSONObject.class)), bare));
            }
            if (nest.getBooleanValue("keep") && (nested == null || nested instanceof Collection && ((Collection<?>) nested).isEmpty())) {
                continue;
            }
            if (as.contains(".")) {
                JSONPath.set(v, "$." + as, nested);
            } else {
                v.put(as, nested);
            }
        }
        JSONObject pick = route.getJSONObject("pick");
        JSONArray picked = pick == null ? null : v.getJSONArray(pick.getString("list"));
        for (Object each : picked == null ? new JSONArray() : picked) {
            JSONObject o = (JSONObject) each;
            JSONObject saved = null;
            for (JSONObject s : all(pick.getString("coll"))) {
                boolean match = !pick.containsKey("where") || passes(s, pick.getJSONObject("where"));
                for (Object f : pick.getJSONArray("on")) {
                    match &= same(s.get(f), o.containsKey(f) ? o.get(f) : r.get(f));
                }
                saved = match ? s : saved;
            }
            if (saved != null && pick.containsKey("as")) {
                o.put(pick.getString("as"), same(o.get(pick.getString("field")), saved.get(pick.getString("field"))));
            }
            for (Map.Entry<String, Object> e : saved == null || !pick.containsKey("take") ? new JSONObject().entrySet() : pick.getJSONObject("take").entrySet()) {
                o.put(e.getKey(), e.getValue() instanceof Number ? e.getValue() : saved.get(e.getValue()));
            }
        }
        calc(v, route.getJSONObject("calc"));
        return v;
    }

    /** The route's mark: flags the answered record, and the objects in its lists, that another record's list holds. */
    private JSONObject marked(JSONObject v, JSONObject route, JSONObject p) {
        JSONObject mark = route.getJSONObject("mark");
        if (mark == null) {
            return v;
        }
        String on = mark.getString("on");
        JSONObject owner = first(mark.getString("coll"), on, p.containsKey(on) ? p.get(on) : p.get("~" + on));
        JSONArray chosen = owner == null ? null : view(owner, mark).getJSONArray(mark.getString("list"));
        flag(v, chosen, mark);
        flagLists(v, chosen, mark);
        return v;
    }

    /** Flags the objects in the lists of o (and, with the mark's deep, the objects in their lists). */
    private static void flagLists(JSONObject v, JSONArray chosen, JSONObject mark) {
        for (Object field : v.values()) {
            for (Object o : field instanceof JSONArray ? (JSONArray) field : new JSONArray()) {
                if (o instanceof JSONObject) {
                    flag((JSONObject) o, chosen, mark);
                    if (mark.getBooleanValue("deep")) {
                        flagLists((JSONObject) o, chosen, mark);
                    }
                }
            }
        }
    }

    /** Sets the mark's "as" on the object: true when an element of chosen has the object's values of the mark's fields. */
    private static void flag(JSONObject o, JSONArray chosen, JSONObject mark) {
        boolean found = false;
        for (int i = 0; chosen != null && i < chosen.size(); i++) {
            int matched = 0;
            int held = 0;
            for (Object f : mark.getJSONArray("fields")) {
                String[] names = ((String) f).split(":"); // "field:otherField" where the names differ
                if (o.containsKey(names[0])) {
                    held++;
                    matched += same(chosen.getJSONObject(i).get(names[names.length - 1]), o.get(names[0])) ? 1 : 0;
                }
            }
            found |= held > 0 && matched == held;
        }
        o.put(mark.getString("as"), found);
    }

    private JSONObject first(String coll, String field, Object value) {
        for (JSONObject r : all(coll)) {
            if (value != null && r.containsKey(field) && same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- writes

    private String idField(String coll) {
        JSONObject m = meta.getJSONObject(coll);
        return m != null && m.containsKey("id") ? m.getString("id") : "id";
    }

    /** The first field the route (or, for a new record, the collection) needs that the request lacks, or null. */
    private String missing(String coll, JSONObject p, JSONObject route, boolean creating) {
        List<Object> need = new ArrayList<>();
        if (route.containsKey("need")) {
            need.addAll(route.getJSONArray("need"));
        }
        JSONObject m = meta.getJSONObject(coll);
        if (creating && m != null && m.containsKey("need")) {
            need.addAll(m.getJSONArray("need"));
        }
        for (Object f : need) {
            Object v = p.get(f);
            if (v == null || String.valueOf(v).trim().isEmpty()) {
                return (String) f;
            }
        }
        return null;
    }

    private Reply add(String coll, JSONObject p, JSONObject route) {
        String lacking = missing(coll, p, route, false);
        if (lacking != null) {
            return Reply.fail("缺少参数" + lacking);
        }
        JSONObject r = new JSONObject(true);
        String id = idField(coll);
        r.put(id, nextId(coll, id));
        for (Map.Entry<String, Object> e : p.entrySet()) {
            String name = e.getKey().startsWith("~") ? e.getKey().substring(1) : e.getKey();
            if (!PAGING.contains(name)) {
                r.put(name, typed(coll, name, e.getValue()));
            }
        }
        derive(r, route);
        lacking = missing(coll, r, new JSONObject(), true); // the collection's own needs, also met by what copy took
        if (lacking != null) {
            return Reply.fail("缺少参数" + lacking);
        }
        setAndCount(r, route, r);
        r.putIfAbsent("createTime", now());
        all(coll).add(r);
        also(r, route);
        return written(r, route);
    }

    private Object nextId(String coll, String id) {
        seq++;
        for (JSONObject r : all(coll)) {
            if (r.get(id) instanceof Number) {
                return seq;
            }
        }
        return String.valueOf(seq);
    }

    /** The records a write means: those whose key fields (route keys, the id field, else the request's *Id fields) match. */
    private List<JSONObject> keyed(String coll, JSONObject p, JSONObject route, List<String> keys) {
        if (route.containsKey("keys")) {
            keys.addAll(route.getJSONArray("keys").toJavaList(String.class));
        } else if (p.containsKey(idField(coll))) {
            keys.add(idField(coll));
        } else {
            for (String name : p.keySet()) {
                if ((name.equals("id") || name.endsWith("Id") || name.endsWith("ID")) && hasField(coll, name)) {
                    keys.add(name);
                }
            }
        }
        List<JSONObject> found = new ArrayList<>();
        if (keys.isEmpty()) {
            return route.containsKey("keys") && route.containsKey("where") ? select(coll, new JSONObject(), route) : found;
        }
        for (JSONObject r : all(coll)) {
            boolean match = !route.containsKey("keys") || !route.containsKey("where") || passes(r, route.getJSONObject("where"));
            for (String k : keys) {
                match &= p.get(k) != null && same(r.get(k), p.get(k));
            }
            if (match) {
                found.add(r);
            }
        }
        return found;
    }

    /** A request's text value takes the type the collection's records hold in that field (number or boolean). */
    private Object typed(String coll, String name, Object value) {
        if (!(value instanceof String)) {
            return value;
        }
        for (JSONObject r : all(coll)) {
            Object have = r.get(name);
            try {
                if (have instanceof Number) {
                    BigDecimal n = new BigDecimal((String) value);
                    return n.scale() <= 0 && n.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) < 0 ? (Object) n.intValue() : n;
                } else if (have instanceof Boolean && ("true".equals(value) || "false".equals(value))) {
                    return Boolean.valueOf((String) value);
                } else if (have != null) {
                    return value;
                }
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }

    private boolean hasField(String coll, String name) {
        for (JSONObject r : all(coll)) {
            if (r.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    private Reply update(String coll, JSONObject p, JSONObject route, boolean orAdd) {
        List<String> keys = new ArrayList<>();
        List<JSONObject> found = keyed(coll, p, route, keys);
        if (found.isEmpty()) {
            if (orAdd) {
                return add(coll, p, route);
            }
            return Reply.fail(keys.isEmpty() ? "缺少记录的id" : "记录不存在");
        }
        String lacking = missing(coll, p, route, false);
        if (lacking != null) {
            return Reply.fail("缺少参数" + lacking);
        }
        List<Object> merge = route.containsKey("merge") ? route.getJSONArray("merge") : new ArrayList<>();
        JSONObject in = route.getJSONObject("in"); // {list: field}: set and inc go to the list's elements the request's field names
        (in == null ? new JSONObject() : in).values().forEach(f -> keys.add((String) f)); // not written to the record
        for (JSONObject r : found) {
            for (Map.Entry<String, Object> e : p.entrySet()) {
                String name = e.getKey().startsWith("~") ? e.getKey().substring(1) : e.getKey();
                boolean idLike = name.equals("id") || name.endsWith("Id");
                if (PAGING.contains(name) || keys.contains(name) || (idLike && r.containsKey(name) && !merge.contains(name))) {
                    continue;
                }
                r.put(name, typed(coll, name, e.getValue()));
            }
            derive(r, route);
            for (JSONObject target : in == null ? List.of(r) : elements(r, in, p)) {
                setAndCount(target, route, r);
            }
            r.put("updateTime", now());
            also(r, route);
        }
        return written(found.get(0), route);
    }

    /** The objects of the record's lists (a route's in: {list: field}) whose field holds the request's value of it. */
    private static List<JSONObject> elements(JSONObject r, JSONObject in, JSONObject p) {
        List<JSONObject> found = new ArrayList<>();
        for (String list : in.keySet()) {
            for (Object o : r.containsKey(list) ? r.getJSONArray(list) : new JSONArray()) {
                if (same(((JSONObject) o).get(in.getString(list)), p.get(in.getString(list)))) {
                    found.add((JSONObject) o);
                }
            }
        }
        return found;
    }

    /** The route's also: the records of other collections that belong to the written one take their set values. */
    private void also(JSONObject r, JSONObject route) {
        for (JSONObject other : entries(route.get("also"))) {
            String[] on = other.containsKey("on") && !other.containsKey("op") ? other.getString("on").split(":") : null;
            for (JSONObject o : on == null ? new ArrayList<JSONObject>() : all(other.getString("coll"))) {
                if (r.get(on[0]) != null && same(o.get(on[on.length - 1]), r.get(on[0]))
                        && passes(o, other.containsKey("where") ? other.getJSONObject("where") : new JSONObject())) {
                    setAndCount(o, other, r);
                    o.put("updateTime", now());
                }
            }
        }
    }

    private Reply delete(String coll, JSONObject p, JSONObject route) {
        List<String> keys = new ArrayList<>();
        List<JSONObject> found = keyed(coll, p, route, keys);
        if (found.isEmpty()) {
            return Reply.fail(keys.isEmpty() ? "缺少记录的id" : "记录不存在");
        }
        all(coll).removeAll(found);
        for (JSONObject r : found) {
            also(r, route);
        }
        return written(found.get(0), route);
    }

    private Reply written(JSONObject r, JSONObject route) {
        if (route.getBooleanValue("array")) { // the caller reads the answer as a list
            return Reply.ok(new JSONArray(List.of(view(r, route))));
        }
        return Reply.ok(route.containsKey("field") ? r.get(route.getString("field")) : view(r, route));
    }

    // ---------------------------------------------------------------- special

    /** Checks the phone number and password against the accounts; a match answers the account and a craftsmanToken cookie. */
    private Reply login(String coll, JSONObject p, JSONObject route) {
        String mobile = p.getString("mobile");
        if (mobile == null || mobile.isEmpty() || p.getString("password") == null) {
            return Reply.fail("请输入手机号和密码");
        }
        JSONObject account = first(coll, "mobile", mobile);
        if (account == null || !account.containsKey("password")) {
            return Reply.fail("该手机号未注册");
        }
        if (!account.getString("password").equals(p.getString("password"))) {
            return Reply.fail("密码错误，请重新输入");
        }
        if (p.containsKey("deviceId")) {
            account.put("deviceId", p.get("deviceId"));
        }
        Reply reply = Reply.ok(view(account, route));
        reply.cookie = "craftsmanToken=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/; HttpOnly";
        return reply;
    }

    /**
     * An exam's answers (qadList of {questionId, answer}) are kept in coll and graded against the right options of
     * the route's "paper" record of that examId (questionList of {questionType, score, questionVos}; a question
     * scores its group's score when the chosen option ids are the right ones). The asking craftsman's copy of the
     * paper, with the chosen options, the written answers and rankVo {score, rank}, joins the papers, and the
     * craftsman's record of the exam in "exams" (id = examId) takes the score and status 1 (answered).
     */
    private Reply grade(String coll, JSONObject p, JSONObject route) {
        JSONObject blank = first(route.getString("paper"), "examId", p.get("examId"));
        if (blank == null) {
            return Reply.fail("试卷不存在");
        }
        Reply reply = add(coll, p, route);
        if (!reply.success) {
            return reply;
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (Object o : p.getJSONArray("qadList")) {
            answers.put(((JSONObject) o).getString("questionId"), ((JSONObject) o).getString("answer"));
        }
        JSONObject paper = copy(blank);
        BigDecimal score = BigDecimal.ZERO;
        for (Object g : paper.getJSONArray("questionList")) {
            JSONObject group = (JSONObject) g;
            for (Object q : group.getJSONArray("questionVos")) {
                JSONObject question = (JSONObject) q;
                String answer = answers.get(question.getString("questionId"));
                List<String> chosen = answer == null ? List.of() : List.of(answer.split(","));
                List<String> right = new ArrayList<>();
                for (Object o : question.getJSONArray("options")) {
                    JSONObject option = (JSONObject) o;
                    option.put("select", chosen.contains(option.getString("optionId")));
                    if (option.getBooleanValue("right")) {
                        right.add(option.getString("optionId"));
                    }
                }
                if (group.getIntValue("questionType") == 2) {
                    question.put("answer", answer);
                } else if (!right.isEmpty() && right.equals(chosen)) {
                    score = score.add(new BigDecimal(group.getString("score")));
                }
            }
        }
        int rank = 1;
        for (JSONObject exam : all(route.getString("exams"))) {
            if (same(exam.get("id"), p.get("examId")) && !same(exam.get("craftsmanId"), p.get("craftsmanId"))
                    && same(exam.get("status"), 1) && new BigDecimal(exam.getString("score")).compareTo(score) > 0) {
                rank++;
            }
        }
        for (JSONObject exam : all(route.getString("exams"))) {
            if (same(exam.get("id"), p.get("examId")) && same(exam.get("craftsmanId"), p.get("craftsmanId"))) {
                exam.put("score", score.toPlainString());
                exam.put("status", 1);
            }
        }
        JSONObject rankVo = new JSONObject(true);
        rankVo.put("score", score.toPlainString());
        rankVo.put("rank", String.valueOf(rank));
        paper.put("craftsmanId", p.get("craftsmanId"));
        paper.put("rankVo", rankVo);
        all(route.getString("paper")).add(paper);
        return reply;
    }

    /** A QR or app payment of an order: answers the unpaid payment, at the order's present 应付; only markPaid makes it paid. */
    private Reply pay(String coll, JSONObject p, String payType, String baseUrl) {
        JSONObject order = first(coll, "orderId", p.get("orderId"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        JSONObject payment = null;
        for (JSONObject r : all("pay")) {
            if (same(r.get("orderId"), p.get("orderId")) && same(r.get("payType"), payType)
                    && !same(r.get("payStatus"), 1)) {
                payment = r;
            }
        }
        if (payment == null) {
            payment = new JSONObject(true);
            payment.put("payId", String.valueOf(++seq));
            payment.put("orderId", order.get("orderId"));
            payment.put("payType", payType);
            payment.put("payStatus", 0);
            payment.put("createTime", now());
            all("pay").add(payment);
        }
        payment.put("amount", order.get("expectedPayAmount"));
        payment.put("isFlees", p.get("isFlees"));
        payment.put("codeUrl", baseUrl + "/pay/code/" + payment.get("payId"));
        payment.put("codeImgUrl", "");
        return Reply.ok(copy(payment));
    }

    /** Cash taken by the craftsman: recorded with its reason and proof, and the order is paid. */
    private Reply paidByCash(String coll, JSONObject p, String payType) {
        JSONObject order = first(coll, "orderId", p.get("orderId"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        JSONObject payment = new JSONObject(true);
        payment.put("payId", String.valueOf(++seq));
        payment.putAll(p);
        payment.put("orderId", order.get("orderId"));
        payment.put("payType", payType);
        payment.put("payStatus", 0);
        payment.put("amount", order.get("expectedPayAmount"));
        payment.put("createTime", now());
        all("pay").add(payment);
        markPaid(order.getString("orderId"));
        return Reply.ok(copy(payment));
    }

    void markPaid(String orderId) {
        for (String coll : paid.keySet()) {
            for (JSONObject r : all(coll)) {
                if (same(r.get("orderId"), orderId)) {
                    r.putAll(paid.getJSONObject(coll));
                    r.put("payTime", now());
                }
            }
        }
        JSONObject order = first("order", "orderId", orderId);
        if (order != null && first("achievement", "orderId", orderId) == null) {
            JSONObject achievement = achievement(order);
            all("achievement").add(achievement);
            order.put("groupType", achievement.get("payType")); // its history tab (团购 1), as its achievement
            JSONObject payment = null; // the last payment taken for it: its pay kind (payKind's pays), else 2 (微信公众号, the customer's own)
            for (JSONObject r : all("pay")) {
                payment = same(r.get("orderId"), orderId) ? r : payment;
            }
            int kind = 2;
            for (JSONObject k : all("payKind")) {
                kind = payment != null && k.containsKey("pays") && k.getJSONArray("pays").contains(payment.get("payType")) ? k.getIntValue("payType") : kind;
            }
            order.put("payType", achievement.getIntValue("payType") == 1 ? 1 : kind);
            order.put("actualPayAmount", order.get("expectedPayAmount")); // what was paid (实付)
            Object start = null; // the order's service start, else its queued record's or its booking's
            for (JSONObject r : java.util.Arrays.asList(first("queuedBook", "orderId", orderId), first("queued", "orderId", orderId), order)) {
                start = r != null && r.get("serviceStartTime") != null ? r.get("serviceStartTime") : start;
            }
            if (start != null) { // the minutes of its service, from its start to the payment
                order.put("serviceTime", java.time.Duration.between(java.time.LocalDateTime.parse(String.valueOf(start).replace(' ', 'T')), java.time.LocalDateTime.now()).toMinutes());
            }
        }
    }

    /** A paid order's achievement record, as the seeded ones: 烫染 items type 1, 30% commission, 未对账 (checkStatus 1); a 团购 code recorded for it (couponGroupUse) makes payType and achievementType 1. */
    private JSONObject achievement(JSONObject order) {
        List<String> names = new ArrayList<>();
        for (Object name : order.containsKey("itemList") ? (Collection<?>) JSONPath.eval(order, "$.itemList[*].itemName") : List.of(order.getString("itemName"))) {
            names.add(String.valueOf(name));
        }
        String items = String.join(",", names);
        String time = order.getString("createTime");
        JSONObject customer = first("customer", "uid", order.get("uid"));
        JSONObject store = first("store", "storeId", order.get("storeId"));
        int payType = first("couponGroupUse", "orderId", order.get("orderId")) != null ? 1 : 2;
        BigDecimal amount = order.getBigDecimal("totalAmount");
        JSONObject a = new JSONObject(true);
        a.put("craftsmanId", order.get("craftsmanId"));
        a.put("storeId", order.get("storeId"));
        a.put("sumDate", time.substring(0, 7) + "-01");
        a.put("type", items.matches(".*[染烫].*") ? 1 : 0);
        a.put("checkStatus", 1);
        a.put("orderId", order.get("orderId"));
        a.put("statDate", new JSONArray(List.of(time.substring(0, 10), time.substring(0, 7))));
        a.put("cstmrNickname", customer != null ? customer.get("nickname") : order.get("customerNickname"));
        a.put("cstmrFaceUrl", "");
        a.put("createTime", time);
        a.put("storeName", store != null ? store.get("storeName") : null);
        a.put("items", items);
        a.put("totalAmount", amount);
        a.put("craftsmanCommission", amount.multiply(new BigDecimal("0.3")).stripTrailingZeros().toPlainString());
        a.put("payType", payType);
        a.put("achievementType", payType == 1 ? 1 : 0);
        a.put("isOverTime", 0);
        return a;
    }

    /** Uploaded files become records of the route's collection; the answer is the first (or a field of it, or all). */
    private Reply upload(String coll, JSONObject p, List<JSONObject> uploads, JSONObject route) {
        if (uploads.isEmpty()) {
            return Reply.fail("没有上传文件");
        }
        JSONArray saved = new JSONArray();
        for (JSONObject part : uploads) {
            JSONObject r = new JSONObject(true);
            r.put(idField(coll), String.valueOf(++seq));
            r.putAll(p);
            r.putAll(part);
            r.put("createTime", now());
            all(coll).add(r);
            saved.add(copy(r));
        }
        if ("list".equals(route.getString("shape"))) {
            return Reply.ok(saved);
        }
        JSONObject r = saved.getJSONObject(0);
        return Reply.ok(route.containsKey("field") ? r.get(route.getString("field")) : r);
    }

    /** A picture captcha: a new code under the request's key, answered as a PNG that shows it. */
    private Reply captcha(String coll, JSONObject p) {
        JSONObject r = new JSONObject(true);
        r.put("key", p.getString("key"));
        r.put("code", String.format("%04d", RANDOM.nextInt(10000)));
        r.put("createTime", now());
        all(coll).add(r);
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 48);
        g.setColor(Color.DARK_GRAY);
        // Seven-segment digits drawn as bars, so no font is needed.
        String code = r.getString("code");
        for (int i = 0; i < code.length(); i++) {
            int segments = SEGMENTS[code.charAt(i) - '0'];
            int x = 12 + i * 26;
            int[][] bars = {{x, 6, 16, 4}, {x + 16, 6, 4, 18}, {x + 16, 24, 4, 18}, {x, 38, 16, 4},
                    {x - 4, 24, 4, 18}, {x - 4, 6, 4, 18}, {x, 22, 16, 4}};
            for (int b = 0; b < 7; b++) {
                if ((segments & (1 << b)) != 0) {
                    g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return Reply.fail("验证码生成失败");
        }
        return Reply.image(png.toByteArray());
    }

    // ---------------------------------------------------------------- helpers

    static JSONObject copy(JSONObject r) {
        return JSON.parseObject(JSON.toJSONString(r), com.alibaba.fastjson.parser.Feature.OrderedField);
    }

    private static long toLong(Object o) {
        try {
            return new BigDecimal(String.valueOf(o)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(Object o, int fallback) {
        try {
            return o == null ? fallback : new BigDecimal(String.valueOf(o)).intValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
