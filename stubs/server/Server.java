// Stand-in for the app's back ends, for running the app on this machine only: api.sample-app.example (every
// "api/..." call of network/ApiService.kt), shop.example/api.php/..., files.example/app/file/... and
// bank.example/api/user/getBank. One process; the four host names reach the same port and are told apart by the
// Host header. State (users, tokens, balances, cards, trading accounts, addresses, carts, orders, uploads) lives in
// memory; read-only catalogue data comes from data.json beside this file.
//
//   java -cp gson.jar stubs/server/Server.java [--port 443] [--bind 127.0.0.1] [--data stubs/server/data.json]
//        [--keystore server.p12 --storepass pw | --http] [--max-seconds 1800] [--token-seconds 7200]
//
// Every reply is the app's ResponseBean envelope {"code":..,"msg":..,"data":..}: 200 ok, 201 not logged in,
// 401 app token unknown or expired, 300 shop token unknown or expired, 400 refused (msg says why).
// The code an SMS would carry is printed on stdout as:  SMS nation=86 mobile=13800000001 scene=login code=123456
// Payments (top-up, UnionPay, Alipay, WeChat, shop and course orders) are billing services: the order is created
// and stays unpaid.

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();
    static final Object LOCK = new Object();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String API = "https://api.sample-app.example/", FILES = "https://files.example/app/file/";
    static long tokenTtl = 7200_000L, codeTtl = 300_000L;
    static JsonObject D;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = 443;
        String bind = "127.0.0.1", data = null, ks = null, kp = "";
        boolean http = false;
        long max = 1800;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--bind" -> bind = args[++i];
                case "--data" -> data = args[++i];
                case "--keystore" -> ks = args[++i];
                case "--storepass" -> kp = args[++i];
                case "--http" -> http = true;
                case "--max-seconds" -> max = Long.parseLong(args[++i]);
                case "--token-seconds" -> tokenTtl = Long.parseLong(args[++i]) * 1000;
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (data == null) data = Files.exists(Path.of("stubs/server/data.json")) ? "stubs/server/data.json" : "data.json";
        D = JsonParser.parseString(Files.readString(Path.of(data))).getAsJsonObject();
        loadCatalogue();
        routes();
        seed();
        InetSocketAddress addr = new InetSocketAddress(bind, port);
        HttpServer server;
        if (http) server = HttpServer.create(addr, 64);
        else {
            if (ks == null) throw new IllegalArgumentException("--keystore <p12> --storepass <pw> (or --http) required");
            KeyStore k = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ks)) { k.load(in, kp.toCharArray()); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(k, kp.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer hs = HttpsServer.create(addr, 64);
            hs.setHttpsConfigurator(new HttpsConfigurator(ctx));
            server = hs;
        }
        server.createContext("/", Server::exchange);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "srv"); t.setDaemon(true); return t; }));
        server.start();
        log("listening on " + bind + ":" + port + (http ? " (http)" : " (https)") + ", data " + data + ", stops after " + max + " s");
        final HttpServer s = server;
        final long m = max;
        Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stop"); t.setDaemon(true); return t; })
                .schedule(() -> { log("stopping after " + m + " s"); s.stop(0); System.exit(0); }, max, TimeUnit.SECONDS);
        Thread.currentThread().join();
    }

    static synchronized void log(String s) {
        System.out.println(LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS")) + " " + s);
        System.out.flush();
    }

    // ------------------------------------------------------------------ requests, replies, routing

    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError err(int code, String msg) { return new ApiError(code, msg); }

    static ApiError no(String msg) { return new ApiError(400, msg); }

    record Part(String name, String filename, String type, byte[] data) {}

    record Raw(int status, String type, byte[] body) {}

    interface H { Object run(Req r) throws Exception; }

    static final Map<String, H> ROUTES = new HashMap<>();

    static void on(String site, String paths, H h) {
        for (String p : paths.split(" ")) ROUTES.put(site + " " + p.toLowerCase(Locale.ROOT), h);
    }

    static class Req {
        String method, host, site, path;
        Headers headers;
        byte[] body = new byte[0];
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();

        String header(String n) { String v = headers.getFirst(n); return v == null ? "" : v.trim(); }
        boolean has(String k) { return p.containsKey(k); }
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        String req(String k) { String v = s(k); if (v.isEmpty()) throw no("缺少参数 " + k); return v; }
        long l(String k) {
            String v = s(k);
            if (v.isEmpty() || v.equals("null")) return 0;
            try { return new BigDecimal(v).longValue(); } catch (NumberFormatException e) { throw no("参数格式错误 " + k); }
        }
        int i(String k) { return (int) l(k); }
        BigDecimal amount(String k) {
            BigDecimal b;
            try { b = new BigDecimal(req(k)); } catch (NumberFormatException e) { throw no("金额格式错误"); }
            if (b.signum() <= 0) throw no("金额必须大于0");
            if (b.scale() > 2 && b.stripTrailingZeros().scale() > 2) throw no("金额最多两位小数");
            return b.setScale(2, RoundingMode.HALF_UP);
        }
    }

    static void parseForm(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            into.put(k, e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void parseMultipart(Req r, String ctype) {
        String b = null;
        for (String x : ctype.split(";")) if (x.trim().startsWith("boundary=")) b = x.trim().substring(9).replace("\"", "");
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(r.body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < r.body.length && r.body[start] == '-' && r.body[start + 1] == '-') break;
            int he = indexOf(r.body, sep, start);
            if (he < 0) break;
            int next = indexOf(r.body, delim, he + 4);
            if (next < 0) break;
            String hs = new String(r.body, start, he - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(r.body, he + 4, Math.max(he + 4, next - 2));
            String name = attr(hs, "name"), fn = attr(hs, "filename"), type = "application/octet-stream";
            for (String line : hs.split("\r\n")) if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
            if (fn == null) r.p.put(name, new String(data, StandardCharsets.UTF_8));
            else r.parts.add(new Part(name, fn, type, data));
            pos = next;
        }
    }

    static String attr(String headers, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static String site(String host, String path) {
        if (host.startsWith("api.sample-app")) return "api";
        if (host.startsWith("shop.")) return "shop";
        if (host.startsWith("files.")) return "files";
        if (host.startsWith("bank.")) return "bank";
        if (path.startsWith("/api.php/")) return "shop"; // other host names (local testing): tell by path
        if (path.startsWith("/app/file/")) return "files";
        if (path.equalsIgnoreCase("/api/user/getBank")) return "bank";
        return "api";
    }

    static void exchange(HttpExchange ex) {
        Req r = new Req();
        int code = 200;
        String msg = "";
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        String line = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.headers = ex.getRequestHeaders();
            r.host = r.header("Host").toLowerCase(Locale.ROOT).replaceAll(":\\d+$", "");
            String raw = ex.getRequestURI().getRawPath();
            r.site = site(r.host, raw);
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
            if (r.site.equals("shop") && path.startsWith("/api.php/")) path = path.substring(9);
            r.path = path.startsWith("/") ? path.substring(1) : path;
            parseForm(r.p, ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
            String ct = r.header("Content-Type").toLowerCase(Locale.ROOT);
            if (ct.startsWith("application/x-www-form-urlencoded")) parseForm(r.p, new String(r.body, StandardCharsets.UTF_8));
            else if (ct.startsWith("multipart/")) parseMultipart(r, r.header("Content-Type"));
            Object res;
            synchronized (LOCK) {
                String key = r.site + " " + r.path.toLowerCase(Locale.ROOT);
                H h = ROUTES.get(key);
                if (h == null && r.site.equals("files") && r.method.equals("GET")) h = Server::serveFile;
                if (h == null) throw new ApiError(404, "没找到连接地址");
                res = h.run(r);
            }
            if (res instanceof Raw raw2) {
                status = raw2.status(); type = raw2.type(); out = raw2.body();
                code = status;
            } else {
                JsonObject env = new JsonObject();
                env.addProperty("code", 200);
                env.addProperty("msg", "success");
                env.add("data", res == null ? JsonNull.INSTANCE : res instanceof JsonElement je ? je : GSON.toJsonTree(res));
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
            if (code == 404) status = 404;
            out = envelope(code, msg);
        } catch (Exception e) {
            code = 500;
            msg = "服务器错误: " + e;
            status = 500;
            e.printStackTrace(System.out);
            out = envelope(code, msg);
        }
        log(mask(line) + " -> " + code + (msg.isEmpty() ? "" : " " + msg));
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (IOException e) {
            log("reply failed: " + e);
        } finally {
            ex.close();
        }
    }

    static byte[] envelope(int code, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", JsonNull.INSTANCE);
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    static String mask(String s) { return s.replaceAll("(?i)((?:pwd|password|login_pwd|pay_pwd|true_password)=)[^&\\s]*", "$1***"); }

    // ------------------------------------------------------------------ JSON helpers and model shapes

    /** Field lists of the app's Gson models (mvp/model, bean, mvp/request): name:type, I integer, F float, S string,
     *  B boolean, [X list of X, @X object X. Every reply object goes through shape(), so each field is present with
     *  the type the model declares and nothing else leaks out. */
    static final String SPECS = """
        ShopSortList=category_id:I,category_name:S,short_name:S,pid:I,level:I,is_visible:I,attr_id:I,attr_name:S,keyword:S,description:S,sort:I,category_pic:S,pc_custom_template:S,wap_custom_template:S,is_parent:I,child_list:[ShopSortChilds,show:B
        ShopSortChilds=category_id:I,category_name:S,short_name:S,pid:I,level:I,is_visible:I,attr_id:I,attr_name:S,keyword:S,description:S,sort:I,category_pic:S,pc_custom_template:S,wap_custom_template:S,is_parent:I
        CourseSortBean=id:I,name:S,select:B
        RateList=symbol:S,price:S,name:S,bid:S,ask:S,unit:S
        BookHomeBean=id:I,book_name:S,author_name:S,thumb:S,summary:S,word_num:I,chapter_count:I,amount:S,is_online:I,is_delete:I,view_num:I,create_time:S,update_time:S,class_id:I,is_home:I,famous_id:I,chapter:[ChapterBean
        ChapterBean=id:I,name:S
        ExchangeAccountList=id:I,name:S,logo:S,cate_id:I,create_time:S,update_time:S,sort:I,is_show:I,account_list:[ExchangeAccountBean,isShow:B
        ExchangeAccountBean=id:I,account:S,is_default:I
        AuthorReadBean=name:S,user_id:I,intro:S,id:I,headimage:S
        GoodsInfoBean=goods_id:I,goods_name:S,shop_id:I,category_id:I,category_id_1:I,category_id_2:I,category_id_3:I,brand_id:I,level_id:I,group_id_array:S,promotion_type:I,promote_id:I,goods_type:I,market_price:S,price:S,promotion_price:S,cost_price:S,point_exchange_type:I,point_exchange:I,give_point:I,is_member_discount:I,shipping_fee:I,shipping_fee_id:I,stock:I,max_buy:I,clicks:I,min_stock_alarm:I,sales:I,collects:I,star:I,evaluates:I,shares:I,province_id:I,city_id:I,picture:I,keywords:S,introduction:S,description:S,QRcode:S,code:S,is_stock_visible:I,is_hot:I,is_recommend:I,is_new:I,is_free:I,is_pre_sale:I,is_bill:I,is_one:I,is_return:I,is_discount:I,is_yungou:I,is_repeatpur:I,is_cart:I,is_node:I,state:I,sort:I,img_id_array:S,sku_img_array:S,match_point:I,match_ratio:I,real_sales:I,goods_attribute_id:I,goods_spec_format:S,goods_weight:S,goods_volume:S,shipping_fee_type:I,extend_category_id:S,extend_category_id_1:S,extend_category_id_2:S,extend_category_id_3:S,supplier_id:I,sale_date:I,create_time:I,update_time:I,min_buy:I,virtual_goods_type_id:I,production_date:I,shelf_life:S,off_shelf_reason:S,goods_video_address:S,pc_custom_template:S,wap_custom_template:S,max_use_point:I,is_open_presell:I,presell_time:I,presell_day:I,presell_delivery_type:I,presell_price:S,goods_unit:S,spec_content:S,after_sale_content:S,activity_start_time:I,activity_end_time:I,complimentary_num:S,ship_money:S,is_local:I,is_point:I,avail_life:I,is_xian:I,start_use_time:I,end_use_time:I,start_hour:I,end_hour:I,is_play:I,play_percent:S,agent_rate:S,service:S,is_exchange:I,is_product_exchange:I,consumption_num:S,goods_group_list:[GoodsGroupList,sku_id:I,sku_list:[GoodsSku,img_temp_array:[ImgTempArray,img_list:[ImgList,category_name:S,extend_category_name:S,shop_name:S,shop_logo:S,shipping_fee_name:S,sku_name_info:S,company_name:S,co_id:I
        GoodsGroupList=group_id:I,shop_id:I,group_name:S,pid:I,level:I,is_visible:I,group_pic:S,sort:I,group_dec:S
        GoodsSku=sku_id:I,goods_id:I,sku_name:S,attr_value_items:S,attr_value_items_format:S,market_price:S,price:F,promote_price:S,cost_price:S,stock:I,picture:I,code:S,QRcode:S,create_date:I,update_date:I,cny_price:S,member_price:F,isSelect:B
        ImgTempArray=pic_id:I,shop_id:I,album_id:I,is_wide:I,pic_name:S,pic_tag:S,pic_cover:S,pic_size:S,pic_spec:S,pic_cover_big:S,pic_size_big:S,pic_spec_big:S,pic_cover_mid:S,pic_size_mid:S,pic_spec_mid:S,pic_cover_small:S,pic_size_small:S,pic_spec_small:S,pic_cover_micro:S,pic_size_micro:S,pic_spec_micro:S,bucket:S,domain:S,upload_time:I,upload_type:I
        ImgList=pic_id:I,shop_id:I,album_id:I,is_wide:I,pic_name:S,pic_tag:S,pic_cover:S,pic_size:S,pic_spec:S,pic_cover_big:S,pic_size_big:S,pic_spec_big:S,pic_size_mid:S,pic_spec_mid:S,pic_cover_small:S,pic_size_small:S,pic_spec_small:S,pic_cover_micro:S,pic_size_micro:S,pic_spec_micro:S,upload_time:I,upload_type:I
        Banner=thumb:S,url:S,type:I,url_id:I
        Video=thumb:S,url:S,lesson_id:I,title:S
        Notice=id:I,title:S,content:S,create_time:S,update_time:S,is_online:I
        UploadImageBean=url:S,fileName:S
        OfflineCourseSignUpBean=lesson_id:S,user_id:I,name:S,mobile:S,num:S,amount:S,deposit:S,id:I
        HomeNews=id:I,cid:I,title:S,desc:S,abstract:S,content:S,click_virtual:I,click_actual:I,is_show:I,sort:I,create_time:S,image:S,author:S
        CityBean=city_id:I,province_id:I,city_name:S,zipcode:S,sort:I
        OfflineCourseInfoBean=id:I,title:S,desc:S,thumb:S,learn_num:I,amount:S,deposit:S,begin_time:S,famous_id:I,content:S,famous_name:S,famous_user_id:I,video_count:I,video_list:[OfflineVideoBean
        OfflineVideoBean=id:I,title:S,amount:S,url:S
        ShopBannerBean=ap_id:I,shop_group_id:I,ap_name:S,ap_intro:S,ap_class:I,ap_display:I,ap_height:F,ap_width:F,ap_price:F,adv_num:I,click_num:I,default_content:S,ap_background_color:S,type:I,instance_id:I,is_del:I,ap_keyword:S,adv_list:[AdvListBean
        AdvListBean=adv_id:I,shop_group_id:I,position_id:I,ap_id:I,adv_title:S,adv_url:S,adv_image:S,slide_sort:I,click_num:I,background:S,adv_code:S
        ProvinceBean=province_id:I,area_id:I,province_name:S,sort:I
        OnlineCourseInfoBean=id:I,title:S,desc:S,thumb:S,learn_num:I,amount:S,create_time:S,famous_id:I,content:S,famous_name:S,famous_user_id:S,famous_user_thumb:S,video_count:I,video_list:[OnlineVideoBean
        OnlineVideoBean=id:I,title:S,time:S,amount:S,url:S,select:B
        ChinaPayBean=MerId:S,MerOrderNo:S,OrderAmt:S,TranDate:S,TranTime:S,TranType:S,BusiType:S,Version:S,CurryNo:S,AccessType:S,MerPageUrl:S,MerBgUrl:S,MerResv:S,RemoteAddr:S,Signature:S,RiskData:S,BankInstNo:S,AcqCode:S,CardTranData:S
        BankingListBean=id:I,bank_name:S,bank_code:S,country:S,logo:S,sort:I,is_show:I,link:S,apk:S
        ShopListBean=state:I,goods_id:I,agent_rate:S,goods_name:S,pic_cover_mid:S,promotion_price:S,cost_price:S,promotion_type:I,price:S,promote_id:I,market_price:S,goods_type:I,sales:I
        HomeLesson=id:I,title:S,thumb:S,famous_id:I,famous_name:S,amount:S
        Book=thumb:S,book_name:S,id:I
        Famous=thumb:S,name:S,user_id:I,sex:I
        HomeAdList=id:I,ad:S,sort:I,link:S,is_show:I,create_time:S,update_time:S
        SelectExchangeAccountList=id:I,name:S,logo:S,create_time:S,update_time:S,sort:I,is_show:I,exchange_list:[SelectExchangeAccountBean,isShow:B
        SelectExchangeAccountBean=id:I,name:S,logo:S,cate_id:I,create_time:S,update_time:S,sort:I,is_show:I,server:S
        ShopDetailBean=shop_id:I,shop_name:S,shop_type:I,uid:I,shop_group_id:I,shop_company_name:S,province_id:I,city_id:I,shop_address:S,shop_zip:S,shop_state:I,shop_close_info:S,shop_sort:I,shop_logo:S,shop_banner:S,shop_avatar:S,shop_keywords:S,shop_description:S,shop_qq:S,shop_ww:S,shop_phone:S,shop_domain:S,shop_collect:I,shop_ad:[ShopDetailAdBean
        ShopDetailAdBean=id:I,shop_id:I,ad_image:S,link_url:S,sort:I,type:I,background:S
        ReadActionBean=thumb:S,id:I,title:S,organizer:S,opening_time:S,address:S,create_time:S,update_time:S,is_online:I,content:S
        MyBankBean=id:I,uid:I,card:S,bank_name:S,card_type:S,is_default:I,create_time:S,logo:S,isShow:B
        OrderPayBean=order_sn:S,trade_no:S,qr_code:S,amount:S,cashier_id:@CashierId
        CashierId=prepay_id:S,body:S
        YJBillDetailsListBean=id:I,type:I,amount:S,yj_coins:I,create_time:S,update_time:S,user_id:I,title:S,sub_type:I,status:I
        CurrencyBean=id:I,name:S,symbal:S,thumb:S,unit:S,sort:I,select:B
        WalletDetailsListBean=id:I,type:I,amount:S,status:I,create_time:S,update_time:S,user_id:I,title:S,order_sn:S,to_user_id:I,unit:S,to_unit:S,sub_type:I
        OfflineCourseBean=id:I,title:S,desc:S,thumb:S,learn_num:I,amount:S,create_time:S,famous_id:I,famous_name:S
        ReadOrderListBean=pay_type:I,type:I,cross_id:I,pay_time:S,amount:S,yj_coins:I,status:I,lesson:@OrderLesson
        OrderLesson=id:I,title:S,desc:S,thumb:S,amount:S,begin_time:S,famous_id:I,content:S
        ShopOrderBean=order_id:I,order_no:S,out_trade_no:S,pay_money:S,order_status:I,shop_id:I,shop_name:S,shop_logo:S,order_item_list:[ShopOrderGoodsBean
        ShopOrderGoodsBean=goods_id:I,goods_name:S,sku_id:I,sku_name:S,price:S,num:S,picture:@ShopOrderPicBean
        ShopOrderPicBean=pic_id:I,pic_cover:S
        GoodsSelectBean=state:I,goods_id:I,agent_rate:S,goods_name:S,pic_cover_mid:S,promotion_price:S,cost_price:S,promotion_type:I,price:S,market_price:S,goods_type:I,stock:I,shop_name:S,shop_logo:S,sales:I
        OrderExpressInfoBean=express_name:S,express_no:S,Traces:[TracesTemp
        TracesTemp=AcceptStation:S,AcceptTime:S
        MyAddressBean=id:I,uid:I,consigner:S,mobile:S,phone:S,province:I,city:I,district:I,address:S,zip_code:S,alias:S,is_default:I,address_info:S,province_name:S,city_name:S,district_name:S
        ShoppingCartGoodsBean=cart_id:I,goods_id:I,goods_name:S,sku_id:I,sku_name:S,price:F,num:I,goods_picture:I,stock:I,promotion_price:F,picture_info:@ShoppingCartPictureBean,isDelete:B
        OnlineCourseBean=id:I,title:S,desc:S,thumb:S,learn_num:I,amount:S,create_time:S,famous_id:I,famous_name:S
        TransactionAccountBean=login:I,netValue:S,profitLoss:S,balance:S,availableAmount:S,marginMoney:S
        MyAccountBean=id:I,user_name:S,nation:S,mobile:S,name:S,idcard:S,headimage:S,sex:S,remarks:S,status:I,level:I,mt4_account:S,device:S
        ShoppingCartShopBean=shop_id:I,shop_name:S,goods:[ShoppingCartGoodsBean,co_id:I,company_name:S,shop_logo:S,isSelect:B
        HomeNoticeList=id:I,content:S,state:I,sort:I,create_time:S
        BookBean=id:I,book_name:S,author_name:S,thumb:S,summary:S
        ShopOrderInfoBean=point:S,is_self:I,sign_time:S,shipping_money:F,goods_money:S,seafood_coupon_buy:S,createTime:S,receiver_name:S,receiver_mobile:S,receiver_address:S,orderNo:S,out_trade_no:S,payment_type:S,pay_time:S,shipping_type:I,coupon_money:S,pay_money:F,point_money:S,seller_memo:S,currency:S,action_time:S,goods_list:[ShopOrderGoodsList,shipping_type_name:S,buyer_message:S,order_status:I,consumption_num:S,is_node:I,shop_id:I,shop_name:S,shop_logo:S,purchase_num:S,is_refund:I
        ShopOrderGoodsList=order_goods_id:I,order_id:I,seafood_voucher:I,sku_id:I,goods_id:I,goods_name:S,sku_name:S,img:S,express_name:S,express_no:S,shipping_time:S,price:F,num:S,cost_price:S,refund_status_name:S,purchase_num:F
        ShoppingCartPictureBean=pic_id:I,pic_cover:S
        DistrictBean=district_id:I,city_id:I,district_name:S,sort:I
        BillDetailsListBean=id:I,type:I,amount:S,status:I,create_time:S,update_time:S,user_id:I,title:S,order_sn:S,to_user_id:I,unit:S,sub_type:I,to_unit:S
        DaltaRioGoldBean=id:I,amount:S,create_time:S,update_time:S,is_online:I,yj_coins:S,select:B
        RegisterInfoModel=id:I,user_name:S,headimage:S,mobile:S,name:S,idcard:S,nation:S,sex:I,remarks:S,status:I,yj_coins:I,addtime:S,level:I,delete_time:S,admin_id:S,login_time:S,mt4_account:S
        """;
    static final Map<String, String[][]> SPEC = new HashMap<>();

    static {
        for (String line : SPECS.strip().split("\n")) {
            String[] kv = line.trim().split("=", 2);
            String[] fs = kv[1].split(",");
            String[][] f = new String[fs.length][];
            for (int i = 0; i < fs.length; i++) f[i] = fs[i].split(":", 2);
            SPEC.put(kv[0], f);
        }
    }

    static JsonObject shape(String model, JsonElement src) {
        JsonObject in = src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject(), out = new JsonObject();
        String[][] spec = SPEC.get(model);
        if (spec == null) throw new IllegalStateException("no model " + model);
        for (String[] f : spec) {
            JsonElement v = in.get(f[0]);
            boolean has = v != null && !v.isJsonNull();
            String t = f[1];
            switch (t.charAt(0)) {
                case 'I' -> out.addProperty(f[0], has ? num(v).setScale(0, RoundingMode.DOWN).longValueExact() : 0L);
                case 'F' -> out.addProperty(f[0], has ? num(v).doubleValue() : 0.0);
                case 'S' -> out.addProperty(f[0], has ? (v.isJsonPrimitive() ? v.getAsString() : v.toString()) : "");
                case 'B' -> out.addProperty(f[0], has && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() && v.getAsBoolean());
                case '[' -> {
                    JsonArray a = new JsonArray();
                    if (has && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) a.add(shape(t.substring(1), e));
                    out.add(f[0], a);
                }
                default -> out.add(f[0], shape(t.substring(1), v));
            }
        }
        return out;
    }

    static JsonArray shapeAll(String model, Collection<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(shape(model, e));
        return a;
    }

    static BigDecimal num(JsonElement v) {
        try { return new BigDecimal(v.getAsString().trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    /** o("k1", v1, "k2", v2, ...): BigDecimal values become money strings, collections become arrays. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof BigDecimal b) v = m(b);
            j.add((String) kv[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }

    static List<JsonObject> list(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) l.add(e.getAsJsonObject());
        return l;
    }

    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static long l(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : num(e).longValue(); }
    static BigDecimal bd(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? BigDecimal.ZERO : num(e); }
    static String m(BigDecimal b) { return b.setScale(2, RoundingMode.HALF_UP).toPlainString(); }
    static String now() { return LocalDateTime.now().format(TS); }
    static long ms() { return System.currentTimeMillis(); }
    static long seq = 1000;
    static long nextId() { return ++seq; }
    static String orderNo(String prefix) { return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId(); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }

    static String sha256(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    static <T extends JsonElement> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static List<JsonObject> sorted(List<JsonObject> l, String key) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong(x -> l(x, key)));
        return c;
    }

    static JsonObject find(Map<Long, JsonObject> m, long id, String what) {
        JsonObject o = m.get(id);
        if (o == null) throw no(what + "不存在");
        return o;
    }

    /** A month filter as the bill screens send it: "2024-05", or a "近…" range label, or empty for all. */
    static Predicate<String> monthFilter(String month) {
        month = month == null ? "" : month.trim();
        java.util.regex.Matcher mm = java.util.regex.Pattern.compile("^(\\d{4})-(\\d{1,2})").matcher(month);
        if (mm.find()) {
            String pre = mm.group(1) + "-" + (mm.group(2).length() == 1 ? "0" : "") + mm.group(2);
            return t -> t.startsWith(pre);
        }
        if (month.contains("近")) {
            int n = month.contains("半") ? 6 : month.contains("年") || month.contains("-") ? 12 : month.contains("一") || month.contains("1") ? 1
                    : month.contains("三") || month.contains("3") ? 3 : month.contains("六") || month.contains("6") ? 6 : 3;
            String from = LocalDateTime.now().minusMonths(n).format(TS);
            return t -> t.compareTo(from) >= 0;
        }
        return t -> true;
    }

    // ------------------------------------------------------------------ catalogue (data.json)

    static final Map<String, JsonObject> CUR = new LinkedHashMap<>();
    static final Map<Long, JsonObject> BANKS = new LinkedHashMap<>(), EXCH = new LinkedHashMap<>(), NEWS = new LinkedHashMap<>(),
            SHOPS = new LinkedHashMap<>(), CATS = new LinkedHashMap<>(), GOODS = new LinkedHashMap<>(), SKUS = new LinkedHashMap<>(),
            PROV = new LinkedHashMap<>(), CITY = new LinkedHashMap<>(), DIST = new LinkedHashMap<>(), BOOKS = new LinkedHashMap<>(),
            CHAPTERS = new LinkedHashMap<>(), ONLINE = new LinkedHashMap<>(), OFFLINE = new LinkedHashMap<>(), FAMOUS = new LinkedHashMap<>(),
            RECHARGE = new LinkedHashMap<>();
    static BigDecimal spread;

    static void index(Map<Long, JsonObject> into, JsonElement a, String key) { for (JsonObject o : list(a)) into.put(l(o, key), o); }

    static void loadCatalogue() {
        for (JsonObject c : sorted(list(D.get("currencies")), "sort")) CUR.put(s(c, "unit"), c);
        spread = bd(D, "spread");
        index(BANKS, D.get("banks"), "id");
        for (JsonObject cat : list(D.get("exchange_categories")))
            for (JsonObject e : list(cat.get("exchanges"))) {
                e.addProperty("cate_id", l(cat, "id"));
                for (JsonObject x : List.of(e, cat)) for (String k : new String[]{"create_time", "update_time"}) if (!x.has(k)) x.addProperty(k, "2024-01-01 00:00:00");
                EXCH.put(l(e, "id"), e);
            }
        index(NEWS, D.get("news"), "id");
        JsonObject shop = D.getAsJsonObject("shop");
        index(SHOPS, shop.get("shops"), "shop_id");
        for (JsonObject c : list(shop.get("categories"))) {
            c.addProperty("level", 1); c.addProperty("pid", 0);
            CATS.put(l(c, "category_id"), c);
            for (JsonObject ch : list(c.get("children"))) {
                ch.addProperty("level", 2); ch.addProperty("pid", l(c, "category_id"));
                CATS.put(l(ch, "category_id"), ch);
            }
        }
        for (JsonObject g : list(shop.get("goods"))) {
            long id = l(g, "goods_id");
            GOODS.put(id, g);
            if (!g.has("collects")) g.addProperty("collects", 0);
            for (JsonObject k : list(g.get("skus"))) { k.addProperty("goods_id", id); SKUS.put(l(k, "sku_id"), k); }
        }
        for (JsonObject p : list(D.get("regions"))) {
            PROV.put(l(p, "id"), p);
            for (JsonObject c : list(p.get("cities"))) {
                c.addProperty("province_id", l(p, "id")); CITY.put(l(c, "id"), c);
                for (JsonObject d : list(c.get("districts"))) { d.addProperty("city_id", l(c, "id")); DIST.put(l(d, "id"), d); }
            }
        }
        JsonObject les = D.getAsJsonObject("lesson");
        index(FAMOUS, les.get("famous"), "id");
        index(ONLINE, les.get("online"), "id");
        index(OFFLINE, les.get("offline"), "id");
        index(RECHARGE, les.get("recharge"), "id");
        for (JsonObject b : list(les.get("books"))) {
            BOOKS.put(l(b, "id"), b);
            long words = 0;
            for (JsonObject ch : list(b.get("chapters"))) {
                ch.addProperty("book_id", l(b, "id"));
                CHAPTERS.put(l(ch, "id"), ch);
                for (JsonElement p : ch.getAsJsonArray("paragraphs")) words += p.getAsString().length();
            }
            b.addProperty("word_num", words);
        }
    }

    // ------------------------------------------------------------------ users, sessions, SMS codes

    static class Acct {
        long id, exchangeId;
        String account, password, created = now();
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        boolean def;
        User owner;
    }

    static class User {
        long id;
        String nation = "86", mobile, loginPwd, payPwd, userName, headimage = "", name = "", idcard = "", remarks = "",
                addtime = now(), loginTime = "", device = "";
        int sex, level = 1, yjCoins, realName; // realName: 0 none, 1 submitted and waiting for review
        JsonObject idInfo;
        final Map<String, BigDecimal> wallet = new TreeMap<>();
        final List<Acct> accts = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>(), addrs = new ArrayList<>(), cart = new ArrayList<>(), wbills = new ArrayList<>(),
                abills = new ArrayList<>(), cbills = new ArrayList<>(), rorders = new ArrayList<>(), signups = new ArrayList<>(),
                deposits = new ArrayList<>();
        final Set<String> favs = new HashSet<>();

        Acct defAcct() { return accts.stream().filter(a -> a.def).findFirst().orElse(accts.isEmpty() ? null : accts.get(0)); }
    }

    record Sess(User u, long exp) {}

    record Code(String code, long exp) {}

    static final Map<Long, User> USERS = new LinkedHashMap<>();
    static final Map<String, User> BY_MOBILE = new HashMap<>();
    static final Map<String, Sess> APP_TOKENS = new HashMap<>(), SHOP_TOKENS = new HashMap<>();
    static final Map<String, Code> CODES = new HashMap<>();
    static final Map<String, Long> VERIFIED = new HashMap<>();
    static final List<JsonObject> ORDERS = new ArrayList<>(), PAYS = new ArrayList<>();
    static final Map<String, Raw> BLOBS = new HashMap<>();

    static String bearer(String h) { return h.replaceFirst("(?i)^bearer\\s*", "").trim(); }

    /** The app token from "Authorization: Bearer <token>": 201 when there is none, 401 when unknown or expired. */
    static User user(Req r) { return session(APP_TOKENS, bearer(r.header("Authorization")), 401); }

    /** The shop token from the raw "tokenValue" header: 201 when there is none, 300 when unknown or expired. */
    static User shopUser(Req r) { return session(SHOP_TOKENS, r.header("tokenValue"), 300); }

    static User session(Map<String, Sess> m, String t, int expired) {
        if (t.isEmpty() || t.equals("null")) throw err(201, "未登录请先登录");
        Sess s = m.get(t);
        if (s == null || s.exp() < ms()) { m.remove(t); throw err(expired, "登录已失效"); }
        return s.u();
    }

    static String issue(Map<String, Sess> m, User u) { String t = hex(24); m.put(t, new Sess(u, ms() + tokenTtl)); return t; }

    static String mobile(Req r) {
        String m = r.req("mobile");
        if (!m.matches("\\d{5,15}")) throw no("手机号格式不正确");
        return m;
    }

    static User registered(String mobile) {
        User u = BY_MOBILE.get(mobile);
        if (u == null) throw no("该手机号未注册");
        return u;
    }

    static void useCode(String mobile, String scene, String code) {
        Code c = CODES.get(mobile + "|" + scene);
        if (c == null || c.exp() < ms()) throw no("验证码已失效，请重新获取");
        if (!c.code().equals(code.trim())) throw no("验证码错误");
        CODES.remove(mobile + "|" + scene);
    }

    static void needVerified(String mobile, String scene) {
        Long t = VERIFIED.remove(mobile + "|" + scene);
        if (t == null || t < ms()) throw no("请先完成短信验证");
    }

    static void checkPay(User u, String pwd) { if (!u.payPwd.equals(pwd)) throw no("支付密码错误"); }

    static User newUser(String nation, String mobile, String loginPwd, String payPwd) {
        User u = new User();
        u.id = 10000 + USERS.size() + 1;
        u.nation = nation.isEmpty() ? "86" : nation;
        u.mobile = mobile; u.loginPwd = loginPwd; u.payPwd = payPwd; u.userName = mobile;
        USERS.put(u.id, u);
        BY_MOBILE.put(mobile, u);
        return u;
    }

    static JsonObject info(User t, boolean self) {
        Acct a = t.defAcct();
        return shape("RegisterInfoModel", o("id", t.id, "user_name", t.userName, "headimage", t.headimage, "mobile", t.mobile,
                "name", self ? t.name : maskName(t.name), "idcard", self ? t.idcard : "", "nation", t.nation, "sex", t.sex,
                "remarks", t.remarks, "status", 0, "yj_coins", t.yjCoins, "addtime", t.addtime, "level", t.level,
                "login_time", t.loginTime, "mt4_account", a == null ? "" : a.account));
    }

    static String maskName(String n) { return n.isEmpty() ? "" : "*" + n.substring(1); }

    // ------------------------------------------------------------------ money

    static JsonObject cur(String unit) {
        JsonObject c = CUR.get(unit.toUpperCase(Locale.ROOT));
        if (c == null) throw no("不支持的币种 " + unit);
        return c;
    }

    /** How many `to` one `from` buys, at the served rate (4 decimals). */
    static BigDecimal rate(String from, String to) {
        if (cur(from) == cur(to)) return BigDecimal.ONE.setScale(4);
        return bd(cur(from), "usd").divide(bd(cur(to), "usd"), 4, RoundingMode.HALF_UP);
    }

    static JsonObject rateItem(String from, String to) {
        BigDecimal p = rate(from, to);
        return shape("RateList", o("symbol", from + to, "price", p.toPlainString(), "name", s(cur(from), "name"),
                "bid", p.multiply(BigDecimal.ONE.subtract(spread)).setScale(4, RoundingMode.HALF_UP).toPlainString(),
                "ask", p.multiply(BigDecimal.ONE.add(spread)).setScale(4, RoundingMode.HALF_UP).toPlainString(), "unit", from));
    }

    static BigDecimal convert(BigDecimal amt, String from, String to) { return amt.multiply(rate(from, to)).setScale(2, RoundingMode.HALF_UP); }

    static BigDecimal bal(User u, String unit) { return u.wallet.getOrDefault(s(cur(unit), "unit"), BigDecimal.ZERO.setScale(2)); }

    static void credit(User u, String unit, BigDecimal amt) { u.wallet.put(s(cur(unit), "unit"), bal(u, unit).add(amt)); }

    static void debit(User u, String unit, BigDecimal amt) {
        if (bal(u, unit).compareTo(amt) < 0) throw no("余额不足");
        u.wallet.put(s(cur(unit), "unit"), bal(u, unit).subtract(amt));
    }

    static void debit(Acct a, BigDecimal usd) {
        if (a.balance.compareTo(usd) < 0) throw no("交易账户余额不足");
        a.balance = a.balance.subtract(usd);
    }

    static Acct defAcct(User u) {
        Acct a = u.defAcct();
        if (a == null) throw no("请先绑定交易账户");
        return a;
    }

    static Acct acctByNumber(String account) {
        for (User u : USERS.values()) for (Acct a : u.accts) if (a.account.equals(account)) return a;
        return null;
    }

    static final String[] WTYPES = {"全部类型", "转入", "转出", "一键划转", "轻松兑", "扫码支付", "转账"};
    static final String[] ATYPES = {"全部类型", "一键划转", "交易账号互转", "交易所互转"};

    /** A wallet bill (WalletDetailsListBean) with its detail rows for api/user/getWallById. sub 1 income, 2 expense. */
    static void wbill(User u, int type, int sub, BigDecimal amt, String unit, String toUnit, String title, User other, String... rows) {
        JsonObject b = o("id", nextId(), "type", type, "sub_type", sub, "amount", amt, "status", 1, "create_time", now(), "update_time", now(),
                "user_id", u.id, "title", title, "order_sn", orderNo("W"), "to_user_id", other == null ? 0 : other.id, "unit", unit, "to_unit", toUnit);
        List<JsonObject> d = new ArrayList<>(List.of(o("name", "交易金额", "value", (sub == 1 ? "+" : "-") + m(amt) + " " + unit),
                o("name", "交易类型", "value", WTYPES[type]), o("name", "交易说明", "value", title)));
        for (int i = 0; i + 1 < rows.length; i += 2) d.add(o("name", rows[i], "value", rows[i + 1]));
        d.add(o("name", "订单编号", "value", s(b, "order_sn")));
        d.add(o("name", "创建时间", "value", s(b, "create_time")));
        d.add(o("name", "交易状态", "value", "交易成功"));
        b.add("rows", arr(d));
        u.wbills.add(0, b);
    }

    /** A trading-account bill (BillDetailsListBean, always USD) with detail rows for api/user/getAccById. */
    static void abill(User u, int type, int sub, BigDecimal usd, String title, User other, String... rows) {
        JsonObject b = o("id", nextId(), "type", type, "sub_type", sub, "amount", usd, "status", 1, "create_time", now(), "update_time", now(),
                "user_id", u.id, "title", title, "order_sn", orderNo("A"), "to_user_id", other == null ? 0 : other.id, "unit", "USD", "to_unit", "USD");
        List<JsonObject> d = new ArrayList<>(List.of(o("name", "转账金额", "value", (sub == 1 ? "+" : "-") + m(usd) + " USD"),
                o("name", "交易类型", "value", ATYPES[type]), o("name", "交易说明", "value", title)));
        for (int i = 0; i + 1 < rows.length; i += 2) d.add(o("name", rows[i], "value", rows[i + 1]));
        d.add(o("name", "订单编号", "value", s(b, "order_sn")));
        d.add(o("name", "创建时间", "value", s(b, "create_time")));
        d.add(o("name", "交易状态", "value", "交易成功"));
        b.add("rows", arr(d));
        u.abills.add(0, b);
    }

    static JsonArray bills(List<JsonObject> src, String model, int type, String month) {
        Predicate<String> mf = monthFilter(month);
        return shapeAll(model, src.stream().filter(b -> (type == 0 || l(b, "type") == type) && mf.test(s(b, "create_time"))).toList());
    }

    static JsonArray billRows(List<JsonObject> src, long id) {
        for (JsonObject b : src) if (l(b, "id") == id) return b.getAsJsonArray("rows");
        throw no("账单不存在");
    }

    // ------------------------------------------------------------------ billing (payments stay unpaid)

    /** Records a payment order with the outside payment service; nothing is ever paid here. */
    static JsonObject payOrder(String kind, User u, String sn, BigDecimal amt, String unit, String body, String method) {
        JsonObject p = o("order_sn", sn, "trade_no", "T" + sn, "uid", u.id, "kind", kind, "amount", amt, "unit", unit, "body", body,
                "method", method, "status", amt.signum() == 0 ? "free" : "unpaid", "create_time", now());
        PAYS.add(p);
        return p;
    }

    static JsonObject payBean(JsonObject p) {
        // The prepay_id here is cut from a SHA-256 digest of trade_no. A real WeChat Pay prepay_id
        // is issued by WeChat Pay's own order API, so WeChat Pay would not accept this one.
        return shape("OrderPayBean", o("order_sn", s(p, "order_sn"), "trade_no", s(p, "trade_no"),
                "qr_code", API + "pay/page?sn=" + s(p, "order_sn"), "amount", s(p, "amount"),
                "cashier_id", o("prepay_id", "wx" + sha256(s(p, "trade_no")).substring(0, 30), "body", s(p, "body"))));
    }

    static Raw payPage(Req r) {
        JsonObject p = PAYS.stream().filter(x -> s(x, "order_sn").equals(r.s("sn"))).findFirst().orElseThrow(() -> no("订单不存在"));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body><h3>" + esc(s(p, "body"))
                + "</h3><p>订单号：" + esc(s(p, "order_sn")) + "</p><p>金额：" + esc(s(p, "amount")) + " " + esc(s(p, "unit"))
                + "</p><p>状态：" + (s(p, "status").equals("free") ? "已支付" : "未支付") + "</p><p>支付渠道在本机不可用。</p></body></html>";
        return new Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    // ------------------------------------------------------------------ files

    static Object serveFile(Req r) throws IOException {
        Raw b = BLOBS.get(r.path);
        if (b != null) return b;
        if (r.path.startsWith("app/file/img/")) return new Raw(200, "image/png", png(r.path));
        return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A small generated picture standing in for a catalogue image (colours from the file name). */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode(), c1 = 0x606060 | (h & 0x9f9f9f), c2 = 0xffffff & ~(h >>> 3) | 0x404040;
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) im.setRGB(x, y, ((x / 24 + y / 24) % 2 == 0) ? c1 : c2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    static JsonObject store(Part p) {
        if (p.data().length == 0) throw no("文件为空");
        if (p.data().length > 20 << 20) throw no("文件过大");
        String fn = p.filename().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (fn.isEmpty()) fn = "file";
        String path = "app/file/u/" + nextId() + "/" + fn;
        BLOBS.put(path, new Raw(200, p.type(), p.data()));
        return o("url", "https://files.example/" + path, "fileName", fn);
    }

    static List<Part> files(Req r, String name) {
        List<Part> l = r.parts.stream().filter(p -> p.name().equals(name)).collect(Collectors.toList());
        if (l.isEmpty()) l = r.parts;
        if (l.isEmpty()) throw no("请选择文件");
        return l;
    }

    // ------------------------------------------------------------------ api.sample-app.example: account

    static void routes() {
        on("api", "api/send", r -> {
            String mobile = mobile(r), scene = r.req("scene");
            User u = BY_MOBILE.get(mobile);
            if (scene.equals("register") && u != null) throw no("该手机号已注册");
            if (!scene.equals("register") && u == null) throw no("该手机号未注册");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            CODES.put(mobile + "|" + scene, new Code(code, ms() + codeTtl));
            log("SMS nation=" + (r.s("nation").isEmpty() ? "86" : r.s("nation")) + " mobile=" + mobile + " scene=" + scene + " code=" + code);
            return null;
        });
        on("api", "api/phone-login", r -> {
            User u = registered(mobile(r));
            useCode(u.mobile, "login", r.req("code"));
            return login(u, r.s("device"));
        });
        on("api", "api/pwd-login", r -> {
            User u = BY_MOBILE.get(mobile(r));
            if (u == null || !u.loginPwd.equals(r.s("password"))) throw no("账号或密码错误");
            return login(u, r.s("device"));
        });
        on("api", "api/register", r -> {
            String mobile = mobile(r), pwd = r.req("login_pwd"), pay = r.req("pay_pwd");
            if (BY_MOBILE.containsKey(mobile)) throw no("该手机号已注册");
            if (pwd.length() < 6 || pwd.length() > 20) throw no("登录密码长度应为6-20位");
            if (!pay.matches("\\d{6}")) throw no("支付密码应为6位数字");
            useCode(mobile, "register", r.req("code"));
            return o("id", newUser(r.s("nation"), mobile, pwd, pay).id);
        });
        on("api", "api/checkCode", r -> {
            String mobile = mobile(r), code = r.req("code");
            registered(mobile);
            for (Map.Entry<String, Code> e : CODES.entrySet())
                if (e.getKey().startsWith(mobile + "|") && e.getValue().exp() >= ms() && e.getValue().code().equals(code)) {
                    String scene = e.getKey().substring(mobile.length() + 1);
                    CODES.remove(e.getKey());
                    VERIFIED.put(mobile + "|" + scene, ms() + 600_000L);
                    return null;
                }
            throw no("验证码错误或已失效");
        });
        on("api", "api/editPassword", r -> {
            User u = registered(mobile(r));
            String p = r.req("password");
            if (!p.equals(r.s("true_password"))) throw no("两次输入的密码不一致");
            if (p.length() < 6 || p.length() > 20) throw no("登录密码长度应为6-20位");
            needVerified(u.mobile, "reset");
            u.loginPwd = p;
            return null;
        });
        on("api", "api/user/editPaypassword", r -> {
            User u = user(r);
            if (!mobile(r).equals(u.mobile)) throw no("手机号与当前账号不符");
            String p = r.req("pay_pwd");
            if (!p.matches("\\d{6}")) throw no("支付密码应为6位数字");
            needVerified(u.mobile, "pay");
            u.payPwd = p;
            return null;
        });
        on("api", "api/user/getUserByAccount", r -> {
            User me = user(r), t;
            String acc = r.req("account");
            switch (r.i("type")) {
                case 1 -> t = BY_MOBILE.get(acc);
                case 2 -> { Acct a = acctByNumber(acc); t = a == null ? null : a.owner; }
                default -> throw no("参数错误 type");
            }
            if (t == null) throw no("用户不存在");
            return info(t, t == me);
        });
        on("api", "api/user/editUserInfo", r -> {
            User u = user(r);
            if (r.has("headimage") && !r.s("headimage").isEmpty()) u.headimage = r.s("headimage");
            if (r.has("user_name")) {
                String n = r.s("user_name");
                if (n.length() > 20) throw no("昵称最多20个字");
                u.userName = n.isEmpty() ? u.mobile : n;
            }
            if (r.has("sex")) {
                int sex = r.i("sex");
                if (sex < 0 || sex > 2) throw no("参数错误 sex");
                u.sex = sex;
            }
            if (r.has("remarks")) {
                if (r.s("remarks").length() > 60) throw no("签名最多60个字");
                u.remarks = r.s("remarks");
            }
            return info(u, true);
        });
        on("api", "api/user/addIdcard", r -> {
            User u = user(r);
            String name = r.req("name"), id = r.req("idcard").toUpperCase(Locale.ROOT);
            if (!id.matches("\\d{17}[\\dX]|\\d{15}")) throw no("身份证号格式不正确");
            String front = r.req("front"), back = r.req("back"), start = r.req("startime");
            int permanent = r.i("date_type");
            if (permanent != 1 && r.s("endtime").isEmpty()) throw no("请选择证件有效期");
            u.name = name; u.idcard = id; u.realName = 1;
            u.idInfo = o("type", r.i("type"), "front", front, "back", back, "date_type", permanent, "startime", start,
                    "endtime", permanent == 1 ? "长期" : r.s("endtime"), "submit_time", now(), "status", "审核中");
            return null;
        });
        on("api", "api/user/accountList", r -> {
            user(r);
            String dev = r.s("device");
            List<JsonObject> l = new ArrayList<>();
            for (User u : USERS.values())
                if (!dev.isEmpty() && dev.equals(u.device)) {
                    Acct a = u.defAcct();
                    l.add(shape("MyAccountBean", o("id", u.id, "user_name", u.userName, "nation", u.nation, "mobile", u.mobile, "name", maskName(u.name),
                            "idcard", "", "headimage", u.headimage, "sex", String.valueOf(u.sex), "remarks", u.remarks, "status", 0, "level", u.level,
                            "mt4_account", a == null ? "" : a.account, "device", u.device)));
                }
            return arr(l);
        });
        on("api", "api/upload", r -> s(store(files(r, "file").get(0)), "url"));
        on("api", "pay/page", Server::payPage);
        moneyRoutes();
        shopRoutes();
        lessonRoutes();
    }

    static JsonObject login(User u, String device) {
        u.device = device;
        u.loginTime = now();
        return o("token", issue(APP_TOKENS, u));
    }

    // ------------------------------------------------------------------ api.sample-app.example: money

    static void moneyRoutes() {
        on("api", "api/index", r -> o(
                "news_list", shapeAll("HomeNews", sorted(NEWS.values().stream().filter(n -> l(n, "is_show") == 1).toList(), "sort")),
                "notice_list", shapeAll("HomeNoticeList", sorted(list(D.get("notices")).stream().filter(n -> l(n, "state") == 1).toList(), "sort")),
                "ad_list", shapeAll("HomeAdList", sorted(list(D.get("ads")).stream().filter(n -> l(n, "is_show") == 1).toList(), "sort"))));
        on("api", "api/getNewsDetail", r -> {
            JsonObject n = find(NEWS, r.l("id"), "新闻");
            n.addProperty("click_actual", l(n, "click_actual") + 1);
            return shape("HomeNews", n);
        });
        on("api", "api/pay/getCurrency", r -> { user(r); return shapeAll("CurrencyBean", CUR.values()); });
        on("api", "api/account/getRateList", r -> {
            user(r);
            String unit = s(cur(r.req("unit")), "unit");
            List<JsonObject> l = new ArrayList<>();
            for (String c : CUR.keySet()) if (!c.equals(unit)) l.add(rateItem(c, unit));
            return o("list", arr(l), "time", now());
        });
        on("api", "api/account/getRate", r -> { user(r); return rateItem(s(cur(r.req("unit")), "unit"), s(cur(r.req("to_unit")), "unit")); });
        on("api", "api/user/getMoney", r -> o("wallet_money", bal(user(r), r.req("unit"))));
        on("api", "api/user/getCnyData", r -> {
            User u = user(r);
            String unit = s(cur(r.req("unit")), "unit");
            BigDecimal sum = BigDecimal.ZERO;
            for (Map.Entry<String, BigDecimal> e : u.wallet.entrySet()) sum = sum.add(convert(e.getValue(), e.getKey(), unit));
            return o("amount", sum);
        });
        on("api", "api/pay/transMoney", r -> {
            User u = user(r);
            BigDecimal amt = r.amount("amount");
            String unit = s(cur(r.req("unit")), "unit"), to = s(cur(r.req("to_unit")), "unit");
            int type = r.i("type");
            checkPay(u, r.s("pwd"));
            Acct a = defAcct(u);
            if (type == 1) { // wallet -> trading account (USD)
                BigDecimal usd = convert(amt, unit, "USD");
                debit(u, unit, amt);
                a.balance = a.balance.add(usd);
                wbill(u, 3, 2, amt, unit, "USD", "划转至交易账户 " + a.account, null, "汇率", rate(unit, "USD").toPlainString(), "到账金额", m(usd) + " USD");
                abill(u, 1, 1, usd, "钱包划入", null, "转出金额", m(amt) + " " + unit);
            } else if (type == 2) { // trading account -> wallet
                BigDecimal usd = convert(amt, unit, "USD"), got = convert(amt, unit, to);
                debit(a, usd);
                credit(u, to, got);
                abill(u, 1, 2, usd, "划转至钱包", null, "到账金额", m(got) + " " + to);
                wbill(u, 3, 1, got, to, to, "交易账户 " + a.account + " 划入", null, "汇率", rate(unit, to).toPlainString(), "转出金额", m(usd) + " USD");
            } else throw no("参数错误 type");
            return null;
        });
        on("api", "api/pay/currencyChange", r -> {
            User u = user(r);
            BigDecimal amt = r.amount("amount");
            String unit = s(cur(r.req("unit")), "unit"), to = s(cur(r.req("to_unit")), "unit");
            if (unit.equals(to)) throw no("请选择不同的币种");
            checkPay(u, r.s("pwd"));
            BigDecimal got = convert(amt, unit, to);
            if (got.signum() <= 0) throw no("兑换金额过小");
            debit(u, unit, amt);
            credit(u, to, got);
            wbill(u, 4, 2, amt, unit, to, "轻松兑 " + unit + "→" + to, null, "汇率", rate(unit, to).toPlainString(), "到账金额", m(got) + " " + to,
                    "用途", r.s("use"), "属性", r.s("attr"));
            return null;
        });
        on("api", "api/pay/transfer", r -> { // withdraw to Alipay
            User u = user(r);
            String name = r.req("name"), account = r.req("account"), unit = s(cur(r.req("unit")), "unit");
            BigDecimal amt = r.amount("amount"), cny = convert(amt, unit, "CNY");
            debit(u, unit, amt);
            wbill(u, 2, 2, amt, unit, "CNY", "提现到支付宝", null, "收款账号", account, "收款人", name, "汇率", rate(unit, "CNY").toPlainString(), "到账金额", m(cny) + " CNY");
            return null;
        });
        on("api", "api/pay/transferToWallet", r -> {
            User u = user(r), to = BY_MOBILE.get(mobile(r));
            if (to == null) throw no("收款用户不存在");
            if (to == u) throw no("不能转账给自己");
            BigDecimal amt = r.amount("amount");
            String unit = s(cur(r.req("unit")), "unit"), desc = r.s("desc");
            checkPay(u, r.s("pwd"));
            debit(u, unit, amt);
            credit(to, unit, amt);
            wbill(u, 6, 2, amt, unit, unit, desc.isEmpty() ? "转账给 " + to.mobile : desc, to, "收款人", to.mobile);
            wbill(to, 6, 1, amt, unit, unit, desc.isEmpty() ? "来自 " + u.mobile + " 的转账" : desc, u, "付款人", u.mobile);
            return null;
        });
        on("api", "api/pay/codePay", r -> { // as the app's PayMoneyPresenter: type 2 pays ("付款"), the caller pays uid; type 1 collects ("收款"), uid pays the caller
            User u = user(r), other = USERS.get(r.l("uid"));
            if (other == null) throw no("收款码无效");
            if (other == u) throw no("不能向自己付款");
            int type = r.i("type");
            if (type != 1 && type != 2) throw no("参数错误 type");
            BigDecimal amt = r.amount("amount");
            String unit = s(cur(r.req("unit")), "unit");
            checkPay(u, r.s("pwd"));
            User payer = type == 2 ? u : other, payee = type == 2 ? other : u;
            debit(payer, unit, amt);
            credit(payee, unit, amt);
            wbill(payer, 5, 2, amt, unit, unit, "扫码付款给 " + payee.mobile, payee, "收款人", payee.mobile);
            wbill(payee, 5, 1, amt, unit, unit, "扫码收款自 " + payer.mobile, payer, "付款人", payer.mobile);
            return null;
        });
        on("api", "api/pay/create", r -> { // top-up: a billing order, stays unpaid
            User u = user(r);
            BigDecimal amt = r.amount("amount");
            String unit = s(cur(r.req("unit")), "unit");
            JsonObject p = payOrder("topup", u, orderNo("R"), amt, unit, "钱包充值 " + m(amt) + " " + unit, r.s("sub_type") + "/" + r.s("plat"));
            return payBean(p);
        });
        on("api", "api/chinaPay/createOrder", r -> {
            User u = user(r);
            BigDecimal amt = r.amount("amount");
            LocalDateTime t = LocalDateTime.now();
            JsonObject p = payOrder("unionpay", u, t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + nextId(), amt, "CNY", "银联充值 " + m(amt) + " CNY", r.s("payMode"));
            JsonObject b = o("MerId", s(D, "merchant_id"), "MerOrderNo", s(p, "order_sn"), "OrderAmt", amt.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(),
                    "TranDate", t.format(DateTimeFormatter.ofPattern("yyyyMMdd")), "TranTime", t.format(DateTimeFormatter.ofPattern("HHmmss")),
                    "TranType", r.req("tran_Type"), "BusiType", "0001", "Version", "20140728", "CurryNo", "156", "AccessType", "0",
                    "MerPageUrl", API + "pay/page?sn=" + s(p, "order_sn"), "MerBgUrl", API + "api/chinaPay/notify", "MerResv", String.valueOf(u.id),
                    "RemoteAddr", "127.0.0.1", "RiskData", "", "BankInstNo", "", "AcqCode", "", "CardTranData", r.s("payMode"));
            b.addProperty("Signature", Base64.getEncoder().encodeToString(sha256(b.toString()).getBytes(StandardCharsets.US_ASCII)));
            return shape("ChinaPayBean", b);
        });
        on("api", "api/ali-pay-notify", r -> { // the Alipay order string for the newest unpaid top-up
            JsonObject p = null;
            for (JsonObject x : PAYS) if (s(x, "status").equals("unpaid") && s(x, "kind").equals("topup")) p = x;
            if (p == null) throw no("没有待支付的订单");
            String biz = GSON.toJson(o("out_trade_no", s(p, "order_sn"), "total_amount", s(p, "amount"), "subject", s(p, "body"), "product_code", "QUICK_MSECURITY_PAY"));
            // The parameters are already in alphabetical order, the order Alipay signs them in.
            // Only the signature below differs from what Alipay expects.
            String unsigned = "app_id=" + s(D, "alipay_app_id") + "&biz_content=" + enc(biz) + "&charset=utf-8&format=json&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(API + "api/ali-pay-notify") + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            // The sign is Base64 of the hex SHA-256 digest of the unsigned string, made with no
            // key. Alipay's RSA2 expects an RSA signature over SHA-256, made with the merchant's
            // private key, so Alipay would reject this order string.
            return unsigned + "&sign=" + enc(Base64.getEncoder().encodeToString(sha256(unsigned).getBytes(StandardCharsets.US_ASCII)));
        });
        on("api", "saleUser/deposit", r -> {
            User u = user(r);
            JsonObject b;
            try { b = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject(); } catch (Exception e) { throw no("请求体格式错误"); }
            if (bd(b, "payMoney").signum() <= 0) throw no("金额必须大于0");
            if (s(b, "name").isEmpty() || s(b, "phone").isEmpty()) throw no("请填写姓名和电话");
            b.addProperty("id", nextId()); b.addProperty("userId", u.id); b.addProperty("status", "待审核"); b.addProperty("create_time", now());
            u.deposits.add(b);
            return o("id", l(b, "id"));
        });
        // bills
        on("api", "api/user/getWalletDetails", r -> bills(user(r).wbills, "WalletDetailsListBean", r.i("type"), r.s("month")));
        on("api", "api/user/getBillDetails", r -> bills(user(r).abills, "BillDetailsListBean", r.i("type"), r.s("month")));
        on("api", "api/user/getWallById", r -> billRows(user(r).wbills, r.l("id")));
        on("api", "api/user/getAccById", r -> billRows(user(r).abills, r.l("id")));
        // bank cards and banks
        on("api", "api/user/getBankCards", r -> {
            User u = user(r);
            if (!r.s("mobile").isEmpty()) { u = BY_MOBILE.get(mobile(r)); if (u == null) throw no("用户不存在"); }
            return shapeAll("MyBankBean", u.cards);
        });
        on("api", "api/user/addBankCard", r -> {
            User u = user(r);
            String card = r.req("card").replace(" ", ""), bank = r.req("bank_name"), type = r.req("card_type");
            if (!card.matches("\\d{12,19}")) throw no("银行卡号格式不正确");
            if (!type.equals("储蓄卡") && !type.equals("信用卡")) throw no("请选择卡类型");
            JsonObject b = BANKS.values().stream().filter(x -> s(x, "bank_name").equals(bank)).findFirst().orElseThrow(() -> no("不支持的银行"));
            if (u.cards.stream().anyMatch(c -> s(c, "card").equals(card))) throw no("该银行卡已添加");
            boolean def = r.i("is_default") == 1 || u.cards.isEmpty();
            if (def) u.cards.forEach(c -> c.addProperty("is_default", 0));
            JsonObject c = o("id", nextId(), "uid", u.id, "card", card, "bank_name", bank, "card_type", type, "is_default", def ? 1 : 0,
                    "create_time", now(), "logo", s(b, "logo"));
            u.cards.add(c);
            return o("id", l(c, "id"));
        });
        on("api", "api/user/delBank", r -> {
            User u = user(r);
            long id = r.l("id");
            JsonObject c = u.cards.stream().filter(x -> l(x, "id") == id).findFirst().orElseThrow(() -> no("银行卡不存在"));
            u.cards.remove(c);
            if (l(c, "is_default") == 1 && !u.cards.isEmpty()) u.cards.get(0).addProperty("is_default", 1);
            return null;
        });
        on("bank", "api/user/getBank", r -> {
            user(r);
            String q = r.s("name");
            return o("bane_list", shapeAll("BankingListBean", sorted(BANKS.values().stream()
                    .filter(b -> l(b, "is_show") == 1 && (q.isEmpty() || s(b, "bank_name").contains(q) || s(b, "bank_code").equalsIgnoreCase(q))).toList(), "sort")));
        });
        // exchanges and trading accounts
        on("api", "api/getExchange", r -> {
            user(r);
            String q = r.s("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cat : sorted(list(D.get("exchange_categories")), "sort")) {
                if (l(cat, "is_show") != 1) continue;
                List<JsonObject> ex = sorted(list(cat.get("exchanges")), "sort").stream()
                        .filter(e -> l(e, "is_show") == 1 && (q.isEmpty() || s(e, "name").contains(q) || s(cat, "name").contains(q))).toList();
                if (ex.isEmpty()) continue;
                JsonObject c = cat.deepCopy();
                c.add("exchange_list", arr(ex));
                out.add(shape("SelectExchangeAccountList", c));
            }
            return arr(out);
        });
        on("api", "api/user/getExchangeAccount", r -> {
            User u = user(r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : EXCH.values()) {
                List<JsonObject> accts = u.accts.stream().filter(a -> a.exchangeId == l(e, "id"))
                        .map(a -> o("id", a.id, "account", a.account, "is_default", a == u.defAcct() ? 1 : 0)).toList();
                JsonObject g = e.deepCopy();
                g.add("account_list", arr(accts));
                out.add(shape("ExchangeAccountList", g));
            }
            out.sort(Comparator.comparing(g -> g.getAsJsonArray("account_list").isEmpty()));
            return arr(out);
        });
        on("api", "api/account/add", r -> {
            User u = user(r);
            String acc = r.req("account"), pwd = r.req("password");
            JsonObject ex = find(EXCH, r.l("exchange_id"), "交易所");
            if (!acc.matches("[A-Za-z0-9]{4,20}")) throw no("交易账号格式不正确");
            if (acctByNumber(acc) != null) throw no("该交易账户已被绑定");
            Acct a = new Acct();
            a.id = nextId(); a.account = acc; a.password = pwd; a.exchangeId = l(ex, "id"); a.owner = u; a.def = u.accts.isEmpty();
            u.accts.add(a);
            return o("id", a.id);
        });
        on("api", "api/account/del", r -> {
            User u = user(r);
            String acc = r.req("account");
            Acct a = u.accts.stream().filter(x -> x.account.equals(acc)).findFirst().orElseThrow(() -> no("交易账户不存在"));
            u.accts.remove(a);
            if (a.def && !u.accts.isEmpty()) u.accts.get(0).def = true;
            return null;
        });
        on("api", "api/account/setDefault", r -> {
            User u = user(r);
            String acc = r.req("account");
            Acct a = u.accts.stream().filter(x -> x.account.equals(acc)).findFirst().orElseThrow(() -> no("交易账户不存在"));
            u.accts.forEach(x -> x.def = x == a);
            return null;
        });
        on("api", "api/account/getNetValue", r -> {
            Acct a = user(r).defAcct();
            String b = a == null ? "0.00" : m(a.balance);
            long login = a != null && a.account.matches("\\d{1,9}") ? Long.parseLong(a.account) : 0;
            return shape("TransactionAccountBean", o("login", login, "netValue", b, "profitLoss", "0.00", "balance", b, "availableAmount", b, "marginMoney", "0.00"));
        });
        on("api", "api/pay/transferToAccount", r -> {
            User u = user(r);
            Acct from = defAcct(u), to = acctByNumber(r.req("to_account"));
            if (to == null) throw no("对方交易账户不存在");
            if (to == from) throw no("不能转入当前账户");
            BigDecimal amt = r.amount("amount"), usd = convert(amt, s(cur(r.s("unit").isEmpty() ? "USD" : r.s("unit")), "unit"), "USD");
            checkPay(u, r.s("pwd"));
            debit(from, usd);
            to.balance = to.balance.add(usd);
            String desc = r.s("desc");
            abill(u, 2, 2, usd, desc.isEmpty() ? "转至交易账户 " + to.account : desc, to.owner, "转出账户", from.account, "转入账户", to.account);
            abill(to.owner, 2, 1, usd, desc.isEmpty() ? "来自交易账户 " + from.account : desc, u, "转出账户", from.account, "转入账户", to.account);
            return null;
        });
        on("api", "api/pay/externalTransfer", r -> {
            User u = user(r);
            Acct from = defAcct(u);
            String target = r.req("account"), server = r.req("address");
            JsonObject ex = EXCH.values().stream().filter(e -> s(e, "server").equals(server)).findFirst().orElseThrow(() -> no("交易所节点不存在"));
            BigDecimal usd = r.amount("amount");
            checkPay(u, r.s("pwd"));
            Acct to = acctByNumber(target);
            if (to == from) throw no("不能转入当前账户");
            debit(from, usd);
            String desc = r.s("desc");
            if (to != null && to.exchangeId == l(ex, "id")) {
                to.balance = to.balance.add(usd);
                abill(to.owner, 3, 1, usd, desc.isEmpty() ? "来自 " + from.account + " 的交易所转账" : desc, u, "转出账户", from.account, "交易所", s(ex, "name"));
            }
            abill(u, 3, 2, usd, desc.isEmpty() ? "转至 " + s(ex, "name") + " " + target : desc, to == null ? null : to.owner,
                    "转出账户", from.account, "收款账户", target, "交易所", s(ex, "name"), "节点", server);
            return null;
        });
    }

    // ------------------------------------------------------------------ shop.example/api.php

    static List<String> images(JsonObject g) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("images")) l.add(e.getAsString());
        return l;
    }

    static long picId(JsonObject g, int i) { return l(g, "goods_id") * 10 + i + 1; }

    static BigDecimal dec(String v) { try { return v.isEmpty() ? null : new BigDecimal(v); } catch (NumberFormatException e) { return null; } }

    static JsonObject shopOf(long id) { return find(SHOPS, id, "店铺"); }

    static int stock(JsonObject g) { return list(g.get("skus")).stream().mapToInt(k -> (int) l(k, "stock")).sum(); }

    /** The list-row view of a goods item (ShopListBean / GoodsSelectBean fields). */
    static JsonObject goodsRow(JsonObject g) {
        JsonObject sh = shopOf(l(g, "shop_id"));
        List<String> im = images(g);
        return o("state", 1, "goods_id", l(g, "goods_id"), "agent_rate", "0.00", "goods_name", s(g, "goods_name"), "pic_cover_mid", im.isEmpty() ? "" : im.get(0),
                "promotion_price", s(g, "promotion_price"), "cost_price", s(g, "cost_price"), "promotion_type", 0, "price", s(g, "price"), "promote_id", 0,
                "market_price", s(g, "market_price"), "goods_type", 1, "stock", stock(g), "shop_name", s(sh, "shop_name"), "shop_logo", s(sh, "shop_logo"),
                "sales", l(g, "sales"));
    }

    static JsonObject goodsInfo(JsonObject g) {
        JsonObject sh = shopOf(l(g, "shop_id")), cat = CATS.get(l(g, "category_id"));
        long c1 = cat == null ? 0 : l(cat, "pid") == 0 ? l(cat, "category_id") : l(cat, "pid");
        List<String> im = images(g);
        List<JsonObject> pics = new ArrayList<>();
        for (int i = 0; i < im.size(); i++) {
            String u = im.get(i);
            pics.add(o("pic_id", picId(g, i), "shop_id", l(sh, "shop_id"), "album_id", l(sh, "shop_id"), "is_wide", 0, "pic_name", u.replaceAll(".*/", ""), "pic_tag", "",
                    "pic_cover", u, "pic_cover_big", u, "pic_cover_mid", u, "pic_cover_small", u, "pic_cover_micro", u, "pic_size", "96,96", "pic_spec", "96x96",
                    "pic_size_big", "96,96", "pic_spec_big", "96x96", "pic_size_mid", "96,96", "pic_spec_mid", "96x96", "pic_size_small", "96,96",
                    "pic_spec_small", "96x96", "pic_size_micro", "96,96", "pic_spec_micro", "96x96", "bucket", "", "domain", "https://files.example", "upload_time", 0, "upload_type", 1));
        }
        List<JsonObject> skus = new ArrayList<>();
        for (JsonObject k : list(g.get("skus")))
            skus.add(o("sku_id", l(k, "sku_id"), "goods_id", l(g, "goods_id"), "sku_name", s(k, "sku_name"), "attr_value_items", "", "attr_value_items_format", "",
                    "market_price", s(g, "market_price"), "price", bd(k, "price").doubleValue(), "promote_price", s(k, "promote_price"), "cost_price", s(g, "cost_price"),
                    "stock", l(k, "stock"), "picture", picId(g, 0), "code", "", "QRcode", "", "cny_price", s(k, "promote_price"),
                    "member_price", bd(k, "promote_price").doubleValue(), "isSelect", false));
        JsonObject j = g.deepCopy();
        j.remove("images"); j.remove("skus");
        for (Map.Entry<String, JsonElement> e : o("category_id_1", c1, "category_id_2", cat != null && l(cat, "pid") != 0 ? l(cat, "category_id") : 0,
                "category_name", cat == null ? "" : s(cat, "category_name"), "stock", stock(g), "picture", picId(g, 0), "state", 1, "is_hot", 0, "is_new", 0,
                "sku_id", skus.isEmpty() ? 0 : l(skus.get(0), "sku_id"), "sku_list", arr(skus), "img_temp_array", arr(pics), "img_list", arr(pics),
                "img_id_array", pics.stream().map(p -> String.valueOf(l(p, "pic_id"))).collect(Collectors.joining(",")),
                "shop_name", s(sh, "shop_name"), "shop_logo", s(sh, "shop_logo"), "company_name", s(sh, "company_name"), "co_id", l(sh, "co_id"),
                "goods_unit", "件", "min_buy", 1, "goods_group_list", new JsonArray()).entrySet()) j.add(e.getKey(), e.getValue());
        return shape("GoodsInfoBean", j);
    }

    static JsonObject shopDetail(JsonObject sh) {
        JsonObject j = sh.deepCopy();
        j.addProperty("shop_state", 1);
        j.addProperty("shop_collect", l(sh, "collects"));
        j.add("shop_ad", new JsonArray());
        return shape("ShopDetailBean", j);
    }

    static JsonObject addrView(JsonObject a) { return shape("MyAddressBean", a); }

    static JsonObject address(User u, Req r, JsonObject a) {
        return fillAddr(u, a, r.req("consigner"), mobile(r), r.s("phone"), r.l("province"), r.l("city"), r.l("district"), r.req("address"), r.i("is_defalut") == 1);
    }

    static JsonObject fillAddr(User u, JsonObject a, String consigner, String mobile, String phone, long pid, long cid, long did, String detail, boolean wantDef) {
        JsonObject p = find(PROV, pid, "省份"), c = find(CITY, cid, "城市"), d = find(DIST, did, "区县");
        if (l(c, "province_id") != l(p, "id") || l(d, "city_id") != l(c, "id")) throw no("地区选择有误");
        boolean def = wantDef || u.addrs.isEmpty() || l(a, "is_default") == 1;
        if (def) u.addrs.forEach(x -> x.addProperty("is_default", 0));
        for (Map.Entry<String, JsonElement> e : o("uid", u.id, "consigner", consigner, "mobile", mobile, "phone", phone, "province", l(p, "id"),
                "city", l(c, "id"), "district", l(d, "id"), "address", detail, "zip_code", s(c, "zipcode"), "alias", "", "is_default", def ? 1 : 0,
                "address_info", s(p, "name") + " " + s(c, "name") + " " + s(d, "name"), "province_name", s(p, "name"), "city_name", s(c, "name"),
                "district_name", s(d, "name")).entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    static JsonObject myAddr(User u, long id) {
        return u.addrs.stream().filter(a -> l(a, "id") == id).findFirst().orElseThrow(() -> no("收货地址不存在"));
    }

    static JsonObject myOrder(User u, long id) {
        return ORDERS.stream().filter(x -> l(x, "order_id") == id && l(x, "uid") == u.id).findFirst().orElseThrow(() -> no("订单不存在"));
    }

    static final Map<Integer, String> PAY_NAMES = Map.of(1, "微信支付", 2, "支付宝支付", 3, "银行支付", 5, "微信支付", 6, "贝宝支付", 7, "圆觉金支付");

    /** One order per shop; all orders of one checkout share out_trade_no. */
    static JsonObject newOrder(User u, JsonObject addr, String outTradeNo, long shopId, List<long[]> lines, int payType, int shipping, String msg) {
        JsonObject sh = shopOf(shopId);
        long oid = nextId();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray goods = new JsonArray();
        int n = 0;
        for (long[] ln : lines) {
            JsonObject k = SKUS.get(ln[0]), g = GOODS.get(l(k, "goods_id"));
            BigDecimal price = bd(k, "promote_price"), sum = price.multiply(BigDecimal.valueOf(ln[1]));
            total = total.add(sum);
            n += ln[1];
            List<String> im = images(g);
            goods.add(o("order_goods_id", nextId(), "order_id", oid, "sku_id", ln[0], "goods_id", l(g, "goods_id"), "goods_name", s(g, "goods_name"),
                    "sku_name", s(k, "sku_name"), "img", im.isEmpty() ? "" : im.get(0), "pic_id", picId(g, 0), "price", m(price), "num", ln[1],
                    "cost_price", m(sum), "refund_status_name", "", "express_name", "", "express_no", "", "shipping_time", ""));
        }
        JsonObject ord = o("order_id", oid, "uid", u.id, "order_no", orderNo(""), "out_trade_no", outTradeNo, "order_status", 0, "shop_id", shopId,
                "shop_name", s(sh, "shop_name"), "shop_logo", s(sh, "shop_logo"), "co_id", l(sh, "co_id"), "company_name", s(sh, "company_name"),
                "goods_money", total, "pay_money", total, "pay_type", payType, "shipping_type", shipping, "buyer_message", msg, "createTime", now(),
                "pay_time", "", "sign_time", "", "action_time", now(), "receiver_name", s(addr, "consigner"), "receiver_mobile", s(addr, "mobile"),
                "receiver_address", s(addr, "address_info") + " " + s(addr, "address"), "num", n, "goods", goods);
        ORDERS.add(ord);
        return ord;
    }

    /** Moves a (seeded) order along: 1 paid, 2 shipped, 4 received. */
    static void advance(JsonObject ord, int status) {
        if (status >= 1 && s(ord, "pay_time").isEmpty()) ord.addProperty("pay_time", now());
        if (status >= 2) for (JsonObject ln : list(ord.get("goods"))) {
            if (!s(ln, "express_no").isEmpty()) continue;
            ln.addProperty("express_name", s(ord, "company_name"));
            ln.addProperty("express_no", "SF" + (100000000000L + RND.nextInt(1_000_000_000)));
            ln.addProperty("shipping_time", now());
        }
        if (status >= 4 && s(ord, "sign_time").isEmpty()) ord.addProperty("sign_time", now());
        ord.addProperty("order_status", status);
    }

    static JsonObject orderRow(JsonObject x) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject ln : list(x.get("goods")))
            items.add(o("goods_id", l(ln, "goods_id"), "goods_name", s(ln, "goods_name"), "sku_id", l(ln, "sku_id"), "sku_name", s(ln, "sku_name"),
                    "price", s(ln, "price"), "num", s(ln, "num"), "picture", o("pic_id", l(ln, "pic_id"), "pic_cover", s(ln, "img"))));
        JsonObject j = x.deepCopy();
        j.add("order_item_list", arr(items));
        return shape("ShopOrderBean", j);
    }

    static JsonObject orderInfo(JsonObject x) {
        JsonObject j = x.deepCopy();
        List<JsonObject> gl = new ArrayList<>();
        for (JsonObject ln : list(x.get("goods"))) {
            JsonObject g = ln.deepCopy();
            g.addProperty("purchase_num", l(ln, "num"));
            gl.add(g);
        }
        int pt = (int) l(x, "pay_type"), st = (int) l(x, "shipping_type");
        for (Map.Entry<String, JsonElement> e : o("orderNo", s(x, "order_no"), "goods_list", arr(gl), "point", "0", "is_self", st == 1 ? 1 : 0,
                "shipping_money", 0, "seafood_coupon_buy", "0", "payment_type", PAY_NAMES.getOrDefault(pt, "在线支付"), "coupon_money", "0.00",
                "point_money", "0.00", "seller_memo", "", "currency", "CNY", "shipping_type_name", st == 1 ? "自行提货" : "快递配送",
                "consumption_num", "0", "is_node", 0, "purchase_num", s(x, "num"),
                "is_refund", list(x.get("goods")).stream().anyMatch(ln -> !s(ln, "refund_status_name").isEmpty()) ? 1 : 0).entrySet())
            j.add(e.getKey(), e.getValue());
        return shape("ShopOrderInfoBean", j);
    }

    static void refund(Req r, int type, String reason, BigDecimal money, String... imgs) {
        User u = shopUser(r);
        JsonObject ord = myOrder(u, r.l("order_id"));
        int st = (int) l(ord, "order_status");
        if (st != 1 && st != 2 && st != 4 && st != -1) throw no("当前订单状态不能申请售后");
        long gid = r.l("order_goods_id");
        JsonObject ln = list(ord.get("goods")).stream().filter(x -> l(x, "order_goods_id") == gid).findFirst().orElseThrow(() -> no("订单商品不存在"));
        if (!s(ln, "refund_status_name").isEmpty()) throw no("该商品已申请售后");
        if (money == null) money = bd(ln, "cost_price");
        if (money.compareTo(bd(ln, "cost_price")) > 0) throw no("退款金额不能超过实付金额");
        ln.addProperty("refund_status_name", type == 1 ? "退款中" : "退货退款中");
        ln.add("refund", o("type", type, "money", money, "reason", reason, "images", List.of(imgs), "time", now(), "status_before", st));
        ord.addProperty("order_status", -1);
        ord.addProperty("action_time", now());
    }

    static void shopRoutes() {
        on("shop", "index/banner", r -> {
            JsonObject b = D.getAsJsonObject("shop").getAsJsonObject("banner").deepCopy();
            List<JsonObject> ads = sorted(list(b.get("ads")), "slide_sort");
            ads.forEach(a -> a.addProperty("ap_id", l(b, "ap_id")));
            b.add("adv_list", arr(ads));
            b.addProperty("adv_num", ads.size());
            b.addProperty("ap_display", 1);
            return shape("ShopBannerBean", b);
        });
        on("shop", "index/catList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : sorted(list(D.getAsJsonObject("shop").get("categories")), "sort")) {
                JsonObject j = c.deepCopy();
                List<JsonObject> ch = sorted(list(c.get("children")), "sort");
                ch.forEach(x -> { x.addProperty("is_visible", 1); x.addProperty("is_parent", 0); });
                j.add("child_list", arr(ch));
                j.addProperty("is_visible", 1);
                j.addProperty("is_parent", ch.isEmpty() ? 0 : 1);
                l.add(shape("ShopSortList", j));
            }
            return o("list", arr(l));
        });
        on("shop", "Goods/goodsTypeList", r -> o("is_command", shapeAll("ShopListBean", page(sorted(GOODS.values().stream()
                .filter(g -> l(g, "is_recommend") == 1).toList(), "sort"), r.i("page"), r.i("size")).stream().map(Server::goodsRow).toList())));
        on("shop", "goods/detail", r -> goodsInfo(find(GOODS, r.l("goods_id"), "商品")));
        on("shop", "goods/getGoodsList", r -> {
            String q = r.s("search_name").toLowerCase(Locale.ROOT), sort = r.s("obyzd");
            long cat = r.l("category_id");
            BigDecimal lo = dec(r.s("startprice")), hi = dec(r.s("endprice"));
            List<JsonObject> l = sorted(GOODS.values().stream().filter(g -> {
                JsonObject c = CATS.get(l(g, "category_id"));
                if (cat != 0 && l(g, "category_id") != cat && (c == null || l(c, "pid") != cat)) return false;
                if (!q.isEmpty() && !(s(g, "goods_name") + " " + s(g, "keywords")).toLowerCase(Locale.ROOT).contains(q)) return false;
                BigDecimal p = bd(g, "promotion_price");
                return (lo == null || p.compareTo(lo) >= 0) && (hi == null || p.compareTo(hi) <= 0);
            }).toList(), "sort");
            Comparator<JsonObject> sales = Comparator.comparingLong(g -> l(g, "sales")), price = Comparator.comparing(g -> bd(g, "promotion_price"));
            switch (sort) {
                case "1", "sales" -> l.sort(sales.reversed());
                case "2" -> l.sort(sales);
                case "3" -> l.sort(price.reversed());
                case "4", "price" -> l.sort(price);
                default -> { }
            }
            return o("list", shapeAll("GoodsSelectBean", page(l, r.i("page"), r.i("size")).stream().map(Server::goodsRow).toList()));
        });
        on("shop", "shop/getShopDetails", r -> shopDetail(shopOf(r.l("shop_id"))));
        on("shop", "goods/favoritesGoodsOrShop", r -> {
            User u = shopUser(r);
            String type = r.req("fav_type");
            JsonObject target = switch (type) {
                case "goods" -> find(GOODS, r.l("fav_id"), "商品");
                case "shop" -> shopOf(r.l("fav_id"));
                default -> throw no("参数错误 fav_type");
            };
            String key = type + ":" + r.l("fav_id");
            boolean add = u.favs.add(key);
            if (!add) u.favs.remove(key);
            target.addProperty("collects", Math.max(0, l(target, "collects") + (add ? 1 : -1)));
            return shopDetail(shopOf(type.equals("goods") ? l(target, "shop_id") : r.l("fav_id")));
        });
        // cart
        on("shop", "goods/getCart", r -> {
            User u = shopUser(r);
            Map<Long, JsonObject> byShop = new LinkedHashMap<>();
            for (JsonObject c : u.cart) {
                JsonObject k = SKUS.get(l(c, "sku_id")), g = GOODS.get(l(k, "goods_id")), sh = shopOf(l(g, "shop_id"));
                JsonObject grp = byShop.computeIfAbsent(l(sh, "shop_id"), id -> o("shop_id", id, "shop_name", s(sh, "shop_name"), "co_id", l(sh, "co_id"),
                        "company_name", s(sh, "company_name"), "shop_logo", s(sh, "shop_logo"), "isSelect", false, "goods", new JsonArray()));
                List<String> im = images(g);
                grp.getAsJsonArray("goods").add(o("cart_id", l(c, "cart_id"), "goods_id", l(g, "goods_id"), "goods_name", s(g, "goods_name"),
                        "sku_id", l(k, "sku_id"), "sku_name", s(k, "sku_name"), "price", bd(k, "promote_price").doubleValue(), "num", l(c, "num"),
                        "goods_picture", picId(g, 0), "stock", l(k, "stock"), "promotion_price", bd(k, "promote_price").doubleValue(),
                        "picture_info", o("pic_id", picId(g, 0), "pic_cover", im.isEmpty() ? "" : im.get(0)), "isDelete", false));
            }
            return o("list", shapeAll("ShoppingCartShopBean", byShop.values()));
        });
        on("shop", "goods/addCart", r -> {
            User u = shopUser(r);
            JsonObject g = find(GOODS, r.l("goods_id"), "商品"), k = find(SKUS, r.l("select_skuid"), "商品规格");
            if (l(k, "goods_id") != l(g, "goods_id")) throw no("商品规格不匹配");
            int num = r.i("num");
            if (num < 1) throw no("购买数量至少为1");
            JsonObject c = u.cart.stream().filter(x -> l(x, "sku_id") == l(k, "sku_id")).findFirst().orElse(null);
            long total = num + (c == null ? 0 : l(c, "num"));
            if (total > l(k, "stock")) throw no("库存不足");
            if (c == null) { c = o("cart_id", nextId(), "sku_id", l(k, "sku_id"), "num", 0, "time", now()); u.cart.add(c); }
            c.addProperty("num", total);
            return o("cart_id", l(c, "cart_id"), "num", total);
        });
        on("shop", "goods/deleteCart", r -> {
            User u = shopUser(r);
            long id = r.l("del_id");
            if (!u.cart.removeIf(c -> l(c, "cart_id") == id)) throw no("购物车商品不存在");
            return null;
        });
        // addresses and regions
        on("shop", "member/addressList", r -> o("list", shapeAll("MyAddressBean", shopUser(r).addrs)));
        on("shop", "member/addressDefaultDetail", r -> addrView(shopUser(r).addrs.stream().filter(a -> l(a, "is_default") == 1).findFirst()
                .orElseThrow(() -> no("暂无默认收货地址"))));
        on("shop", "member/addAddress", r -> {
            User u = shopUser(r);
            JsonObject a = o("id", nextId());
            address(u, r, a);
            u.addrs.add(a);
            return o("id", l(a, "id"));
        });
        on("shop", "member/updateAddress", r -> {
            User u = shopUser(r);
            address(u, r, myAddr(u, r.l("id")));
            return null;
        });
        on("shop", "member/addressDelete", r -> {
            User u = shopUser(r);
            JsonObject a = myAddr(u, r.l("id"));
            u.addrs.remove(a);
            if (l(a, "is_default") == 1 && !u.addrs.isEmpty()) u.addrs.get(0).addProperty("is_default", 1);
            return null;
        });
        on("shop", "member/addressDefault", r -> {
            User u = shopUser(r);
            JsonObject a = myAddr(u, r.l("id"));
            u.addrs.forEach(x -> x.addProperty("is_default", x == a ? 1 : 0));
            return null;
        });
        on("shop", "address/getProvince", r -> o("province_list", shapeAll("ProvinceBean", PROV.values().stream()
                .map(p -> o("province_id", l(p, "id"), "area_id", l(p, "id") / 10000, "province_name", s(p, "name"), "sort", 0)).toList())));
        on("shop", "address/getCity", r -> {
            long pid = find(PROV, r.l("province_id"), "省份").get("id").getAsLong();
            return o("city_list", shapeAll("CityBean", CITY.values().stream().filter(c -> l(c, "province_id") == pid)
                    .map(c -> o("city_id", l(c, "id"), "province_id", pid, "city_name", s(c, "name"), "zipcode", s(c, "zipcode"), "sort", 0)).toList()));
        });
        on("shop", "address/getDistrict", r -> {
            long cid = find(CITY, r.l("city_id"), "城市").get("id").getAsLong();
            return o("district_list", shapeAll("DistrictBean", DIST.values().stream().filter(d -> l(d, "city_id") == cid)
                    .map(d -> o("district_id", l(d, "id"), "city_id", cid, "district_name", s(d, "name"), "sort", 0)).toList()));
        });
        // orders
        on("shop", "order/create", r -> {
            User u = shopUser(r);
            JsonObject addr = u.addrs.stream().filter(a -> l(a, "id") == r.l("address_id")).findFirst().orElseThrow(() -> no("请选择收货地址"));
            Map<Long, Long> want = new LinkedHashMap<>();
            for (String it : r.req("goods_sku_list").split(",")) {
                String[] p = it.trim().split(":");
                long sku, num;
                try { sku = Long.parseLong(p[0].trim()); num = p.length > 1 ? Long.parseLong(p[1].trim()) : 1; } catch (NumberFormatException e) { throw no("商品参数错误"); }
                if (num < 1) throw no("购买数量至少为1");
                find(SKUS, sku, "商品规格");
                want.merge(sku, num, Long::sum);
            }
            for (Map.Entry<Long, Long> e : want.entrySet()) {
                JsonObject k = SKUS.get(e.getKey());
                if (l(k, "stock") < e.getValue()) throw no("库存不足：" + s(GOODS.get(l(k, "goods_id")), "goods_name") + " " + s(k, "sku_name"));
            }
            Map<Long, List<long[]>> byShop = new LinkedHashMap<>();
            for (Map.Entry<Long, Long> e : want.entrySet())
                byShop.computeIfAbsent(l(GOODS.get(l(SKUS.get(e.getKey()), "goods_id")), "shop_id"), x -> new ArrayList<>()).add(new long[]{e.getKey(), e.getValue()});
            String out = orderNo("");
            for (Map.Entry<Long, List<long[]>> e : byShop.entrySet())
                newOrder(u, addr, out, e.getKey(), e.getValue(), r.i("pay_type"), r.i("shipping_type"), r.s("leavemessage"));
            for (Map.Entry<Long, Long> e : want.entrySet()) {
                JsonObject k = SKUS.get(e.getKey());
                k.addProperty("stock", l(k, "stock") - e.getValue());
                for (Iterator<JsonObject> it = u.cart.iterator(); it.hasNext(); ) {
                    JsonObject c = it.next();
                    if (l(c, "sku_id") != e.getKey()) continue;
                    long left = l(c, "num") - e.getValue();
                    if (left <= 0) it.remove(); else c.addProperty("num", left);
                }
            }
            return o("out_trade_no", out);
        });
        on("shop", "order/list", r -> {
            User u = shopUser(r);
            String st = r.s("order_status"), q = r.s("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> l = new ArrayList<>();
            for (int i = ORDERS.size() - 1; i >= 0; i--) {
                JsonObject x = ORDERS.get(i);
                if (l(x, "uid") != u.id) continue;
                if (!(st.isEmpty() || st.equals("all") || st.equals("null")) && !st.equals(s(x, "order_status"))) continue;
                if (!q.isEmpty() && !s(x, "order_no").contains(q) && !s(x, "shop_name").toLowerCase(Locale.ROOT).contains(q)
                        && list(x.get("goods")).stream().noneMatch(g -> s(g, "goods_name").toLowerCase(Locale.ROOT).contains(q))) continue;
                l.add(x);
            }
            return o("list", arr(page(l, r.i("page"), r.i("limit")).stream().map(Server::orderRow).toList()));
        });
        on("shop", "order/detail", r -> orderInfo(myOrder(shopUser(r), r.l("orderId"))));
        on("shop", "order/remind", r -> {
            JsonObject x = myOrder(shopUser(r), r.l("order_id"));
            if (l(x, "order_status") != 1) throw no("当前订单状态不能提醒发货");
            x.addProperty("remind_time", now());
            return null;
        });
        on("shop", "order/orderTakeDelivery", r -> {
            JsonObject x = myOrder(shopUser(r), r.l("order_id"));
            if (l(x, "order_status") != 2) throw no("当前订单状态不能确认收货");
            advance(x, 4);
            return null;
        });
        on("shop", "memberbalance/orderGoodsRefundAskfor", r -> {
            int type = r.i("refund_type");
            if (type != 1 && type != 2) throw no("参数错误 refund_type");
            BigDecimal money = r.amount("refund_require_money");
            refund(r, type, r.req("refund_reason"), money);
            return null;
        });
        on("shop", "order/upSaleStatus", r -> { // return goods with pictures
            refund(r, 2, r.req("return_message"), null, r.s("return_img"), r.s("return_img2"), r.s("return_img3"));
            return null;
        });
        on("shop", "order/getOrderExpressInfo", r -> {
            JsonObject x = myOrder(shopUser(r), r.l("order_id"));
            long gid = r.l("order_goods_id");
            JsonObject ln = list(x.get("goods")).stream().filter(g -> gid == 0 || l(g, "order_goods_id") == gid).findFirst().orElseThrow(() -> no("订单商品不存在"));
            if (s(ln, "express_no").isEmpty()) throw no("暂无物流信息");
            List<JsonObject> tr = new ArrayList<>();
            tr.add(o("AcceptStation", "订单已提交，等待商家发货", "AcceptTime", s(x, "createTime")));
            tr.add(o("AcceptStation", "商家已发货，" + s(ln, "express_name") + " 运单号 " + s(ln, "express_no"), "AcceptTime", s(ln, "shipping_time")));
            if (!s(x, "sign_time").isEmpty()) tr.add(o("AcceptStation", "已签收，收件人：" + s(x, "receiver_name"), "AcceptTime", s(x, "sign_time")));
            return shape("OrderExpressInfoBean", o("express_name", s(ln, "express_name"), "express_no", s(ln, "express_no"), "Traces", arr(tr)));
        });
        // app side of the shop: token exchange and order payment
        on("api", "api/shop/exchangeToken", r -> o("shop_token", issue(SHOP_TOKENS, user(r))));
        on("api", "api/shop/payOrder", r -> {
            User u = user(r);
            String tn = r.req("out_trade_no");
            List<JsonObject> os = ORDERS.stream().filter(x -> s(x, "out_trade_no").equals(tn) && l(x, "uid") == u.id).toList();
            if (os.isEmpty()) throw no("订单不存在");
            if (os.stream().anyMatch(x -> l(x, "order_status") != 0)) throw no("订单已支付或已关闭");
            BigDecimal sum = os.stream().map(x -> bd(x, "pay_money")).reduce(BigDecimal.ZERO, BigDecimal::add);
            return payBean(payOrder("shop", u, tn, sum, "CNY", "商城订单 " + tn, PAY_NAMES.getOrDefault((int) l(os.get(0), "pay_type"), "在线支付")));
        });
        // files.example
        on("files", "app/file/upload", r -> shape("UploadImageBean", store(files(r, "file").get(0))));
        on("files", "app/file/uploads", r -> shapeAll("UploadImageBean", files(r, "files").stream().map(Server::store).toList()));
    }

    // ------------------------------------------------------------------ api.sample-app.example: reading and courses

    static JsonObject famous(long id) { JsonObject f = FAMOUS.get(id); return f == null ? new JsonObject() : f; }

    static JsonObject course(JsonObject c) {
        JsonObject j = c.deepCopy(), f = famous(l(c, "famous_id"));
        j.addProperty("famous_name", s(f, "name"));
        j.addProperty("famous_user_id", l(f, "user_id"));
        j.addProperty("famous_user_thumb", s(f, "headimage"));
        j.addProperty("video_count", list(c.get("videos")).size());
        j.add("video_list", c.get("videos"));
        return j;
    }

    static String chapterHtml(JsonObject ch) {
        StringBuilder b = new StringBuilder();
        for (JsonElement p : ch.getAsJsonArray("paragraphs")) b.append("<p>").append(esc(p.getAsString())).append("</p>");
        return b.toString();
    }

    /** A course/recharge order of the reading side (ReadOrderListBean), created unpaid unless it costs nothing. */
    static JsonObject readOrder(User u, int payType, int type, long crossId, String amountParam) {
        JsonObject lesson = new JsonObject();
        BigDecimal amt;
        long coins = 0;
        String body;
        switch (type) {
            case 1 -> {
                JsonObject p = find(RECHARGE, crossId, "充值套餐");
                amt = bd(p, "amount"); coins = l(p, "yj_coins"); body = "充值 " + coins + " 圆觉币";
            }
            case 2 -> {
                JsonObject sign = u.signups.stream().filter(x -> l(x, "id") == crossId).findFirst().orElse(null);
                JsonObject c = find(OFFLINE, sign != null ? l(sign, "lesson_id") : crossId, "课程");
                amt = sign != null ? bd(sign, "amount") : bd(c, "amount");
                lesson = course(c); body = "线下课 " + s(c, "title");
            }
            case 3 -> {
                JsonObject c = find(ONLINE, crossId, "课程");
                amt = bd(c, "amount"); lesson = course(c); body = "线上课 " + s(c, "title");
            }
            default -> throw no("不支持的订单类型");
        }
        if (!amountParam.isEmpty() && dec(amountParam) != null && dec(amountParam).compareTo(amt) != 0) throw no("订单金额有误");
        JsonObject x = o("order_sn", orderNo("L"), "pay_type", payType, "type", type, "cross_id", crossId, "amount", amt, "yj_coins", coins,
                "status", amt.signum() == 0 ? 1 : 0, "pay_time", amt.signum() == 0 ? now() : "", "create_time", now(), "lesson", lesson, "body", body);
        u.rorders.add(0, x);
        return x;
    }

    static void lessonRoutes() {
        JsonObject les = D.getAsJsonObject("lesson");
        on("api", "api/lesson/getIndexPartOne", r -> o(
                "banner", arr(list(les.get("banner")).stream().map(b -> shape("Banner", b)).toList()),
                "video", arr(ONLINE.values().stream().filter(c -> l(c, "is_free") == 1).map(c -> shape("Video", o("thumb", s(c, "thumb"),
                        "url", list(c.get("videos")).isEmpty() ? "" : s(list(c.get("videos")).get(0), "url"), "lesson_id", l(c, "id"), "title", s(c, "title")))).toList()),
                "notice", arr(list(les.get("notices")).stream().filter(n -> l(n, "is_online") == 1).map(n -> {
                    JsonObject j = n.deepCopy(); j.addProperty("update_time", s(n, "create_time")); return shape("Notice", j); }).toList())));
        on("api", "api/lesson/getIndexPartTwo", r -> o(
                "lesson", arr(ONLINE.values().stream().sorted(Comparator.comparingLong(c -> -l(c, "learn_num"))).map(c -> shape("HomeLesson", course(c))).toList()),
                "book", arr(BOOKS.values().stream().filter(b -> l(b, "is_home") == 1).map(b -> shape("Book", b)).toList()),
                "famous", arr(FAMOUS.values().stream().map(f -> shape("Famous", o("thumb", s(f, "headimage"), "name", s(f, "name"),
                        "user_id", l(f, "user_id"), "sex", l(f, "sex")))).toList())));
        on("api", "api/lesson/getClassList", r -> shapeAll("CourseSortBean", list(les.get("classes"))));
        on("api", "api/lesson/getOnlineList", r -> {
            long cls = r.l("class_id");
            return shapeAll("OnlineCourseBean", ONLINE.values().stream().filter(c -> (cls == 0 || l(c, "class_id") == cls)
                    && (r.i("is_new") != 1 || l(c, "is_new") == 1) && (r.i("is_hot") != 1 || l(c, "is_hot") == 1)
                    && (r.i("is_free") != 1 || l(c, "is_free") == 1)).map(Server::course).toList());
        });
        on("api", "api/lesson/getOnlineDetail", r -> shape("OnlineCourseInfoBean", course(find(ONLINE, r.l("id"), "课程"))));
        on("api", "api/lesson/getOfflineList", r -> {
            int type = r.i("type"); // the tags 全部 (1), 报名中 (2), 已结束 (3)
            return shapeAll("OfflineCourseBean", OFFLINE.values().stream().filter(c -> type <= 1 || l(c, "type") == type).map(Server::course).toList());
        });
        on("api", "api/lesson/getOfflineDetail", r -> shape("OfflineCourseInfoBean", course(find(OFFLINE, r.l("id"), "课程"))));
        on("api", "api/lesson/getFamousList", r -> shapeAll("AuthorReadBean", FAMOUS.values()));
        on("api", "api/lesson/getReadList", r -> arr(list(les.get("read_actions")).stream().map(a -> {
            JsonObject j = a.deepCopy(); j.addProperty("update_time", s(a, "create_time")); return shape("ReadActionBean", j); }).toList()));
        on("api", "api/lesson/getBookList", r -> {
            long cls = r.l("class_id");
            String q = r.s("keyword");
            List<JsonObject> l = BOOKS.values().stream().filter(b -> (cls == 0 || l(b, "class_id") == cls)
                    && (q.isEmpty() || s(b, "book_name").contains(q) || s(b, "author_name").contains(q))).toList();
            return o("count", l.size(), "list", shapeAll("BookBean", l));
        });
        on("api", "api/lesson/getBookDetail", r -> {
            JsonObject b = find(BOOKS, r.l("id"), "书籍");
            b.addProperty("view_num", l(b, "view_num") + 1);
            JsonObject j = b.deepCopy();
            List<JsonObject> ch = list(b.get("chapters")).stream().map(c -> o("id", l(c, "id"), "name", s(c, "name"))).toList();
            j.add("chapter", arr(ch));
            j.addProperty("chapter_count", ch.size());
            j.addProperty("is_online", 1);
            j.addProperty("update_time", s(b, "create_time"));
            return shape("BookHomeBean", j);
        });
        on("api", "api/lesson/getChapterDetail", r -> {
            user(r);
            JsonObject c = find(CHAPTERS, r.l("id"), "章节");
            String html = chapterHtml(c);
            return o("id", l(c, "id"), "book_id", l(c, "book_id"), "name", s(c, "name"), "content", html, "word_num", html.replaceAll("<[^>]+>", "").length());
        });
        on("api", "api/lesson/rechargeList", r -> {
            user(r);
            return shapeAll("DaltaRioGoldBean", RECHARGE.values().stream().filter(p -> l(p, "is_online") == 1).map(p -> {
                JsonObject j = p.deepCopy(); j.addProperty("update_time", s(p, "create_time")); return j; }).toList());
        });
        on("api", "api/lesson/offlineSign", r -> {
            User u = user(r);
            JsonObject c = find(OFFLINE, r.l("lesson_id"), "课程");
            String name = r.req("name"), mobile = mobile(r);
            int num = r.i("num");
            if (num < 1 || num > 20) throw no("报名人数应为1-20");
            BigDecimal amt = bd(c, "amount").multiply(BigDecimal.valueOf(num)), dep = bd(c, "deposit").multiply(BigDecimal.valueOf(num));
            if (!r.s("amount").isEmpty() && dec(r.s("amount")) != null && dec(r.s("amount")).compareTo(amt) != 0 && dec(r.s("amount")).compareTo(dep) != 0)
                throw no("报名金额有误");
            // the amount the user pays for this sign-up: the deposit or the full price the app sent (the full price if none)
            BigDecimal pays = dec(r.s("amount")) != null ? dec(r.s("amount")) : amt;
            JsonObject sgn = o("id", nextId(), "lesson_id", String.valueOf(l(c, "id")), "user_id", u.id, "name", name, "mobile", mobile,
                    "num", String.valueOf(num), "amount", pays, "deposit", dep, "create_time", now());
            u.signups.add(sgn);
            return shape("OfflineCourseSignUpBean", sgn);
        });
        on("api", "api/lesson/createOrder", r -> {
            User u = user(r);
            JsonObject x = readOrder(u, r.i("pay_type"), r.i("type"), r.l("cross_id"), r.s("amount"));
            return payBean(payOrder("lesson", u, s(x, "order_sn"), bd(x, "amount"), "CNY", s(x, "body"), String.valueOf(r.i("pay_type"))));
        });
        on("api", "api/lesson/getOrderList", r -> {
            User u = user(r);
            int type = r.i("type");
            return shapeAll("ReadOrderListBean", u.rorders.stream().filter(x -> type == 0 || l(x, "type") == type).toList());
        });
        on("api", "api/lesson/getBillList", r -> bills(user(r).cbills, "YJBillDetailsListBean", r.i("type"), r.s("month")));
    }

    // ------------------------------------------------------------------ initial state

    static void seed() {
        for (JsonObject su : list(D.get("seed_users"))) {
            User u = newUser(s(su, "nation"), s(su, "mobile"), s(su, "login_pwd"), s(su, "pay_pwd"));
            if (su.has("user_name")) u.userName = s(su, "user_name");
            u.sex = (int) l(su, "sex");
            u.remarks = s(su, "remarks");
            u.yjCoins = (int) l(su, "yj_coins");
            if (u.yjCoins > 0) u.cbills.add(o("id", nextId(), "type", 1, "sub_type", 1, "amount", BigDecimal.valueOf(u.yjCoins, 1).setScale(2), "yj_coins", u.yjCoins,
                    "status", 1, "create_time", now(), "update_time", now(), "user_id", u.id, "title", "充值圆觉豆"));
            if (su.has("wallet")) for (Map.Entry<String, JsonElement> e : su.getAsJsonObject("wallet").entrySet()) credit(u, e.getKey(), num(e.getValue()));
            for (JsonObject a : list(su.get("accounts"))) {
                Acct x = new Acct();
                x.id = nextId(); x.account = s(a, "account"); x.password = s(a, "password"); x.exchangeId = l(find(EXCH, l(a, "exchange_id"), "交易所"), "id");
                x.balance = bd(a, "balance").setScale(2, RoundingMode.HALF_UP); x.owner = u; x.def = u.accts.isEmpty();
                u.accts.add(x);
            }
            for (JsonObject c : list(su.get("cards"))) {
                JsonObject b = BANKS.values().stream().filter(x -> s(x, "bank_name").equals(s(c, "bank_name"))).findFirst().orElse(new JsonObject());
                u.cards.add(o("id", nextId(), "uid", u.id, "card", s(c, "card"), "bank_name", s(c, "bank_name"), "card_type", s(c, "card_type"),
                        "is_default", u.cards.isEmpty() ? 1 : 0, "create_time", now(), "logo", s(b, "logo")));
            }
            for (JsonObject a : list(su.get("addresses")))
                u.addrs.add(fillAddr(u, o("id", nextId()), s(a, "consigner"), s(a, "mobile"), s(a, "phone"), l(a, "province"), l(a, "city"),
                        l(a, "district"), s(a, "address"), false));
            for (JsonObject x : list(su.get("orders"))) {
                long sku = l(find(SKUS, l(x, "sku_id"), "商品规格"), "sku_id");
                JsonObject ord = newOrder(u, u.addrs.get(0), orderNo(""), l(GOODS.get(l(SKUS.get(sku), "goods_id")), "shop_id"),
                        List.<long[]>of(new long[]{sku, Math.max(1, l(x, "num"))}), 2, 1, "");
                advance(ord, (int) l(x, "status"));
            }
        }
        log("seeded " + USERS.size() + " users, " + ORDERS.size() + " orders; catalogue: " + GOODS.size() + " goods, " + BOOKS.size() + " books, "
                + (ONLINE.size() + OFFLINE.size()) + " courses");
    }
}
