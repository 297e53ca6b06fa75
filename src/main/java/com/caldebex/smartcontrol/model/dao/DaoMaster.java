/*
 * Sets up the greenDAO schema. createAllTables issues the CREATE TABLE of every listed DAO, and
 * the constructor registers the same DAO classes so that the inherited daoConfigMap holds one
 * DaoConfig per table. newSession hands that map and the inherited db to a DaoSession, which works
 * on clones of the configs; the master keeps no entity cache itself. A new table must appear in
 * both lists here and in DaoSession.
 */
package com.caldebex.smartcontrol.model.dao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to AbstractDaoMaster as this schema's version and returned by its getSchemaVersion.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        tbl_AirConditionerDao.createTable(db, ifNotExists);
        tbl_ApplianceDao.createTable(db, ifNotExists);
        tbl_AudioDao.createTable(db, ifNotExists);
        tbl_AudioArylicDao.createTable(db, ifNotExists);
        tbl_CurtainDao.createTable(db, ifNotExists);
        tbl_FloorDao.createTable(db, ifNotExists);
        tbl_FloorDeviceDao.createTable(db, ifNotExists);
        tbl_HealthSensorDao.createTable(db, ifNotExists);
        tbl_HkCameraDao.createTable(db, ifNotExists);
        tbl_LightDao.createTable(db, ifNotExists);
        tbl_LocationDao.createTable(db, ifNotExists);
        tbl_MoodDao.createTable(db, ifNotExists);
        tbl_MoodAirStatusDao.createTable(db, ifNotExists);
        tbl_MoodAudioStatusDao.createTable(db, ifNotExists);
        tbl_MoodCommandDao.createTable(db, ifNotExists);
        tbl_MoodCurtainStatusDao.createTable(db, ifNotExists);
        tbl_MoodLightStatusDao.createTable(db, ifNotExists);
        tbl_NetworkDao.createTable(db, ifNotExists);
        tbl_PowerMeterDao.createTable(db, ifNotExists);
        tbl_RemoteControlDao.createTable(db, ifNotExists);
        tbl_RoomDao.createTable(db, ifNotExists);
        tbl_SecurityDao.createTable(db, ifNotExists);
        tbl_SensorDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockDeviceDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockTempPasswordDao.createTable(db, ifNotExists);
        tbl_TvDao.createTable(db, ifNotExists);
        tbl_VersionDao.createTable(db, ifNotExists);
        tbl_WaterManagerDao.createTable(db, ifNotExists);
        tbl_WeatherDao.createTable(db, ifNotExists);
        tbl_ZigbeeDao.createTable(db, ifNotExists);
    }

    /**
     * Wraps a plain Android database in greenDAO's StandardDatabase, so both kinds of handle go
     * through the constructor below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * registerDaoClass reads each DAO's table and property metadata into a DaoConfig keyed by the
     * DAO class. DaoSession looks up exactly these keys, so a DAO left out here makes the session
     * constructor fail.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(tbl_AirConditionerDao.class);
        registerDaoClass(tbl_ApplianceDao.class);
        registerDaoClass(tbl_AudioDao.class);
        registerDaoClass(tbl_AudioArylicDao.class);
        registerDaoClass(tbl_CurtainDao.class);
        registerDaoClass(tbl_FloorDao.class);
        registerDaoClass(tbl_FloorDeviceDao.class);
        registerDaoClass(tbl_HealthSensorDao.class);
        registerDaoClass(tbl_HkCameraDao.class);
        registerDaoClass(tbl_LightDao.class);
        registerDaoClass(tbl_LocationDao.class);
        registerDaoClass(tbl_MoodDao.class);
        registerDaoClass(tbl_MoodAirStatusDao.class);
        registerDaoClass(tbl_MoodAudioStatusDao.class);
        registerDaoClass(tbl_MoodCommandDao.class);
        registerDaoClass(tbl_MoodCurtainStatusDao.class);
        registerDaoClass(tbl_MoodLightStatusDao.class);
        registerDaoClass(tbl_NetworkDao.class);
        registerDaoClass(tbl_PowerMeterDao.class);
        registerDaoClass(tbl_RemoteControlDao.class);
        registerDaoClass(tbl_RoomDao.class);
        registerDaoClass(tbl_SecurityDao.class);
        registerDaoClass(tbl_SensorDao.class);
        registerDaoClass(tbl_TuyaSmartLockDao.class);
        registerDaoClass(tbl_TuyaSmartLockDeviceDao.class);
        registerDaoClass(tbl_TuyaSmartLockTempPasswordDao.class);
        registerDaoClass(tbl_TvDao.class);
        registerDaoClass(tbl_VersionDao.class);
        registerDaoClass(tbl_WaterManagerDao.class);
        registerDaoClass(tbl_WeatherDao.class);
        registerDaoClass(tbl_ZigbeeDao.class);
    }

    /**
     * Uses scope Session: within the returned session, loading the same row twice gives the same
     * entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * IdentityScopeType.None gives a session without an entity cache, so each load builds a new
     * object. Sessions share the database but never each other's cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
