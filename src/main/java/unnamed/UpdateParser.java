package unnamed;

/**
 * 将字符串解析为 UpdateInfo
 */
public interface UpdateParser {

	/**
	 * 解析对象
	 */
	public abstract UpdateInfo parse(String updateInfo) throws Exception;
}
