/*
 * Gives out this session's one ChapterInfoBeanDao. The constructor clones the master's config for
 * that DAO, so the identity scope set up here belongs to this session alone, and clear empties
 * only that scope.
 */
package com.daltario.common.curl.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.daltario.common.curl.bean.ChapterInfoBean;

/**
 * Session of the reader's database: holds one DAO per stored entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chapterInfoBeanDaoConfig;

    private final ChapterInfoBeanDao chapterInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a config for ChapterInfoBeanDao, which DaoMaster registers. Without
        // it, get returns null and the clone call fails.
        chapterInfoBeanDaoConfig = daoConfigMap.get(ChapterInfoBeanDao.class).clone();
        chapterInfoBeanDaoConfig.initIdentityScope(type);

        chapterInfoBeanDao = new ChapterInfoBeanDao(chapterInfoBeanDaoConfig, this);

        // Registers the DAO by entity class so the session's generic entity calls reach it.
        registerDao(ChapterInfoBean.class, chapterInfoBeanDao);
    }

    public void clear() {
        chapterInfoBeanDaoConfig.clearIdentityScope();
    }

    public ChapterInfoBeanDao getChapterInfoBeanDao() {
        return chapterInfoBeanDao;
    }
}
