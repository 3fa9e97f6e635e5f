/*
 * Holds static upload settings: the server host, the OSS endpoint, the bucket, the STS token URL
 * built from the host, and the object-key folder prefixes for each kind of picture.
 */
package cn.pelrafen.app.upload;

/**
 * 默认的配置信息.
 *
 */
public class Config {
    /**
     * 您所创建的bucket
     */
    public static String BUCKET_NAME = "";

    /**
     * Both this field and OSS_ENDPOINT read the same app.server property, so setting that property
     * replaces both defaults with one value.
     */
    public static String HOST = System.getProperty("app.server", "https://api.upload-service.example");
    /**
     * oss 的访问节点
     */
    public static String OSS_ENDPOINT = System.getProperty("app.server", "https://oss-cn-beijing.aliyuncs.com");
    /**
     * sts-token 服务地址，由业务服务器提供临时凭证，避免在移动端暴露AccessKeySecret
     */
    public static String STS_SERVER_URL = "";
    static {
        // This runs after HOST is set because HOST is declared earlier, so the result is the host
        // followed by /oss-sts-token.
        STS_SERVER_URL = HOST + Config.ADDR;
        BUCKET_NAME = "quyou-prod";
    }

    /**
     * oss sts－token 服务请求地址
     */
    public static final String ADDR = "/oss-sts-token";

    /**
     * 上传的文件名，使用/表示生成的文件夹前缀
     *
     */
    public static final String UPLOAD_AVATAR_PATH = "app/avatars/";    // 头像前缀
    public static final String UPLOAD_PLAYER_PATH = "app/Players/";    // 陪玩照片前缀
    public static final String UPLOAD_FORUM_PATH = "app/Fourm/";        // 论坛图片上传前缀
    public static final String UPLOAD_DYNAMIC_PATH = "app/Dynamic/";    // 动态图片保存前缀
    public static final String UPLOAD_COVER_PATH = "app/Backgroud/";    // 用户模块背景封面图片前缀
    public static final String UPLOAD_AUTHENTICATION_PATH = "app/Authentication/";    // 陪玩认证图片前缀


}
