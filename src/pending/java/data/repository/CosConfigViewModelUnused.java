package data.repository;

import app.notes.common.constant.CosConfigConstants;
import com.lorrovik.common.model.config.CosConfig;
import app.model2.CosConfigEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Members of CosConfigViewModel that nothing calls; they need names that no file declares (CosConfigConstants, the
// entity's other field names), and stay out of the build.
final class CosConfigViewModelUnused {
  public static final CosConfig toCosConfig(CosConfigEntity it) {
    CosConfig cosConfig = new CosConfig(it.secretId, it.secretKey, it.region, it.bucket);
    cosConfig.setId(it.id);
    cosConfig.setUsing(it.using == 1);
    cosConfig.setCreatedDateTime(it.createdDateTime);
    cosConfig.setUpdatedDateTime(it.updatedDateTime);
    cosConfig.setDeleted(it.deleted);
    // The config with id 1 is replaced by the shared constant instance
    return cosConfig.getId() == 1L ? CosConfigConstants.DEFAULT_CONFIG : cosConfig;
  }

  public static final List toCosConfigList(List it) {
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
    for (CosConfigEntity entity : (List<CosConfigEntity>) it) {
      CosConfig cosConfig = new CosConfig(entity.secretId, entity.secretKey, entity.region, entity.bucket);
      cosConfig.setId(entity.id);
      int using = entity.using;
      boolean isUsing = true;
      // Only exactly 1 counts as using. Unlike toCosConfig, id 1 keeps its own fields here.
      if (using != 1) {
        isUsing = false;
      }
      cosConfig.setUsing(isUsing);
      cosConfig.setCreatedDateTime(entity.createdDateTime);
      cosConfig.setUpdatedDateTime(entity.updatedDateTime);
      cosConfig.setDeleted(entity.deleted);
      list.add(cosConfig);
    }
    return list;
  }

}
