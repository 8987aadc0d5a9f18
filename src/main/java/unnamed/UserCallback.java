/*
 * A single-method callback that receives one UserEntity as its result.
 */
package unnamed;

import com.qk.bsl.mvvm.model.pojo.UserEntity;

/**
 * 读取本地用户的回调
 */
public interface UserCallback {
    void onResult(UserEntity userEntity);
}
