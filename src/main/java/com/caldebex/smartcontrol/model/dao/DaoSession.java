/*
 * Gives one unit of work over the greenDAO database. For every table it clones the master's
 * DaoConfig, gives the clone an identity cache of the requested type, builds the DAO on that clone
 * and registers it under its entity class. Code then either takes a DAO from a getter or calls
 * inherited entity methods such as insert(entity), which find the DAO by the entity's class. The
 * DAOs of one session share its caches, which clear() empties; sessions come from
 * DaoMaster.newSession.
 */
package com.caldebex.smartcontrol.model.dao;

import java.util.Map;

import com.caldebex.smartcontrol.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrol.model.dao.gen.tbl_AudioArylic;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Floor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_FloorDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrol.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrol.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrol.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrol.model.dao.gen.tbl_Zigbee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * This session's own copies of the master's configurations. They are kept in fields because
     * each carries the identity scope that clear() empties later.
     */
    private final DaoConfig tbl_AirConditionerDaoConfig;
    private final DaoConfig tbl_ApplianceDaoConfig;
    private final DaoConfig tbl_AudioDaoConfig;
    private final DaoConfig tbl_AudioArylicDaoConfig;
    private final DaoConfig tbl_CurtainDaoConfig;
    private final DaoConfig tbl_FloorDaoConfig;
    private final DaoConfig tbl_FloorDeviceDaoConfig;
    private final DaoConfig tbl_HealthSensorDaoConfig;
    private final DaoConfig tbl_HkCameraDaoConfig;
    private final DaoConfig tbl_LightDaoConfig;
    private final DaoConfig tbl_LocationDaoConfig;
    private final DaoConfig tbl_MoodDaoConfig;
    private final DaoConfig tbl_MoodAirStatusDaoConfig;
    private final DaoConfig tbl_MoodAudioStatusDaoConfig;
    private final DaoConfig tbl_MoodCommandDaoConfig;
    private final DaoConfig tbl_MoodCurtainStatusDaoConfig;
    private final DaoConfig tbl_MoodLightStatusDaoConfig;
    private final DaoConfig tbl_NetworkDaoConfig;
    private final DaoConfig tbl_PowerMeterDaoConfig;
    private final DaoConfig tbl_RemoteControlDaoConfig;
    private final DaoConfig tbl_RoomDaoConfig;
    private final DaoConfig tbl_SecurityDaoConfig;
    private final DaoConfig tbl_SensorDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockDeviceDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockTempPasswordDaoConfig;
    private final DaoConfig tbl_TvDaoConfig;
    private final DaoConfig tbl_VersionDaoConfig;
    private final DaoConfig tbl_WaterManagerDaoConfig;
    private final DaoConfig tbl_WeatherDaoConfig;
    private final DaoConfig tbl_ZigbeeDaoConfig;

    /**
     * Each field has the same name as its class. Where only a type can stand, as in
     * tbl_AirConditionerDao.class or new tbl_AirConditionerDao(...), Java reads the class name. A
     * bare tbl_AirConditionerDao in an expression means the field.
     */
    private final tbl_AirConditionerDao tbl_AirConditionerDao;
    private final tbl_ApplianceDao tbl_ApplianceDao;
    private final tbl_AudioDao tbl_AudioDao;
    private final tbl_AudioArylicDao tbl_AudioArylicDao;
    private final tbl_CurtainDao tbl_CurtainDao;
    private final tbl_FloorDao tbl_FloorDao;
    private final tbl_FloorDeviceDao tbl_FloorDeviceDao;
    private final tbl_HealthSensorDao tbl_HealthSensorDao;
    private final tbl_HkCameraDao tbl_HkCameraDao;
    private final tbl_LightDao tbl_LightDao;
    private final tbl_LocationDao tbl_LocationDao;
    private final tbl_MoodDao tbl_MoodDao;
    private final tbl_MoodAirStatusDao tbl_MoodAirStatusDao;
    private final tbl_MoodAudioStatusDao tbl_MoodAudioStatusDao;
    private final tbl_MoodCommandDao tbl_MoodCommandDao;
    private final tbl_MoodCurtainStatusDao tbl_MoodCurtainStatusDao;
    private final tbl_MoodLightStatusDao tbl_MoodLightStatusDao;
    private final tbl_NetworkDao tbl_NetworkDao;
    private final tbl_PowerMeterDao tbl_PowerMeterDao;
    private final tbl_RemoteControlDao tbl_RemoteControlDao;
    private final tbl_RoomDao tbl_RoomDao;
    private final tbl_SecurityDao tbl_SecurityDao;
    private final tbl_SensorDao tbl_SensorDao;
    private final tbl_TuyaSmartLockDao tbl_TuyaSmartLockDao;
    private final tbl_TuyaSmartLockDeviceDao tbl_TuyaSmartLockDeviceDao;
    private final tbl_TuyaSmartLockTempPasswordDao tbl_TuyaSmartLockTempPasswordDao;
    private final tbl_TvDao tbl_TvDao;
    private final tbl_VersionDao tbl_VersionDao;
    private final tbl_WaterManagerDao tbl_WaterManagerDao;
    private final tbl_WeatherDao tbl_WeatherDao;
    private final tbl_ZigbeeDao tbl_ZigbeeDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below, as DaoMaster's constructor
     * registers them. A missing entry makes get return null and the clone throw
     * NullPointerException. Only the clones are changed, so one map can feed many sessions. type
     * comes from newSession and is Session unless a caller asks for another.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db and the entity-to-DAO map that the registerDao calls below fill.
        super(db);

        // Cloned so that the scope set on the next line belongs to this session alone. Scoping the
        // master's config in place would share one cache among all sessions, including sessions
        // that asked for none.
        tbl_AirConditionerDaoConfig = daoConfigMap.get(tbl_AirConditionerDao.class).clone();
        // For IdentityScopeType.Session this creates an empty cache keyed by primary key; for None
        // it leaves the config without a cache.
        tbl_AirConditionerDaoConfig.initIdentityScope(type);

        tbl_ApplianceDaoConfig = daoConfigMap.get(tbl_ApplianceDao.class).clone();
        tbl_ApplianceDaoConfig.initIdentityScope(type);

        tbl_AudioDaoConfig = daoConfigMap.get(tbl_AudioDao.class).clone();
        tbl_AudioDaoConfig.initIdentityScope(type);

        tbl_AudioArylicDaoConfig = daoConfigMap.get(tbl_AudioArylicDao.class).clone();
        tbl_AudioArylicDaoConfig.initIdentityScope(type);

        tbl_CurtainDaoConfig = daoConfigMap.get(tbl_CurtainDao.class).clone();
        tbl_CurtainDaoConfig.initIdentityScope(type);

        tbl_FloorDaoConfig = daoConfigMap.get(tbl_FloorDao.class).clone();
        tbl_FloorDaoConfig.initIdentityScope(type);

        tbl_FloorDeviceDaoConfig = daoConfigMap.get(tbl_FloorDeviceDao.class).clone();
        tbl_FloorDeviceDaoConfig.initIdentityScope(type);

        tbl_HealthSensorDaoConfig = daoConfigMap.get(tbl_HealthSensorDao.class).clone();
        tbl_HealthSensorDaoConfig.initIdentityScope(type);

        tbl_HkCameraDaoConfig = daoConfigMap.get(tbl_HkCameraDao.class).clone();
        tbl_HkCameraDaoConfig.initIdentityScope(type);

        tbl_LightDaoConfig = daoConfigMap.get(tbl_LightDao.class).clone();
        tbl_LightDaoConfig.initIdentityScope(type);

        tbl_LocationDaoConfig = daoConfigMap.get(tbl_LocationDao.class).clone();
        tbl_LocationDaoConfig.initIdentityScope(type);

        tbl_MoodDaoConfig = daoConfigMap.get(tbl_MoodDao.class).clone();
        tbl_MoodDaoConfig.initIdentityScope(type);

        tbl_MoodAirStatusDaoConfig = daoConfigMap.get(tbl_MoodAirStatusDao.class).clone();
        tbl_MoodAirStatusDaoConfig.initIdentityScope(type);

        tbl_MoodAudioStatusDaoConfig = daoConfigMap.get(tbl_MoodAudioStatusDao.class).clone();
        tbl_MoodAudioStatusDaoConfig.initIdentityScope(type);

        tbl_MoodCommandDaoConfig = daoConfigMap.get(tbl_MoodCommandDao.class).clone();
        tbl_MoodCommandDaoConfig.initIdentityScope(type);

        tbl_MoodCurtainStatusDaoConfig = daoConfigMap.get(tbl_MoodCurtainStatusDao.class).clone();
        tbl_MoodCurtainStatusDaoConfig.initIdentityScope(type);

        tbl_MoodLightStatusDaoConfig = daoConfigMap.get(tbl_MoodLightStatusDao.class).clone();
        tbl_MoodLightStatusDaoConfig.initIdentityScope(type);

        // The clone-and-scope pairs are independent of one another, so their order does not
        // matter. Only the DAO step below depends on all of them being done.
        tbl_NetworkDaoConfig = daoConfigMap.get(tbl_NetworkDao.class).clone();
        tbl_NetworkDaoConfig.initIdentityScope(type);

        tbl_PowerMeterDaoConfig = daoConfigMap.get(tbl_PowerMeterDao.class).clone();
        tbl_PowerMeterDaoConfig.initIdentityScope(type);

        tbl_RemoteControlDaoConfig = daoConfigMap.get(tbl_RemoteControlDao.class).clone();
        tbl_RemoteControlDaoConfig.initIdentityScope(type);

        tbl_RoomDaoConfig = daoConfigMap.get(tbl_RoomDao.class).clone();
        tbl_RoomDaoConfig.initIdentityScope(type);

        tbl_SecurityDaoConfig = daoConfigMap.get(tbl_SecurityDao.class).clone();
        tbl_SecurityDaoConfig.initIdentityScope(type);

        tbl_SensorDaoConfig = daoConfigMap.get(tbl_SensorDao.class).clone();
        tbl_SensorDaoConfig.initIdentityScope(type);

        tbl_TuyaSmartLockDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockDao.class).clone();
        tbl_TuyaSmartLockDaoConfig.initIdentityScope(type);

        tbl_TuyaSmartLockDeviceDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockDeviceDao.class).clone();
        tbl_TuyaSmartLockDeviceDaoConfig.initIdentityScope(type);

        tbl_TuyaSmartLockTempPasswordDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockTempPasswordDao.class).clone();
        tbl_TuyaSmartLockTempPasswordDaoConfig.initIdentityScope(type);

        tbl_TvDaoConfig = daoConfigMap.get(tbl_TvDao.class).clone();
        tbl_TvDaoConfig.initIdentityScope(type);

        tbl_VersionDaoConfig = daoConfigMap.get(tbl_VersionDao.class).clone();
        tbl_VersionDaoConfig.initIdentityScope(type);

        tbl_WaterManagerDaoConfig = daoConfigMap.get(tbl_WaterManagerDao.class).clone();
        tbl_WaterManagerDaoConfig.initIdentityScope(type);

        tbl_WeatherDaoConfig = daoConfigMap.get(tbl_WeatherDao.class).clone();
        tbl_WeatherDaoConfig.initIdentityScope(type);

        tbl_ZigbeeDaoConfig = daoConfigMap.get(tbl_ZigbeeDao.class).clone();
        tbl_ZigbeeDaoConfig.initIdentityScope(type);

        // DAOs are built only now, after every config has its scope, because each DAO takes the
        // scope from its config when it is constructed. A DAO built earlier would run without a
        // cache. Each DAO also keeps this session.
        tbl_AirConditionerDao = new tbl_AirConditionerDao(tbl_AirConditionerDaoConfig, this);
        tbl_ApplianceDao = new tbl_ApplianceDao(tbl_ApplianceDaoConfig, this);
        tbl_AudioDao = new tbl_AudioDao(tbl_AudioDaoConfig, this);
        tbl_AudioArylicDao = new tbl_AudioArylicDao(tbl_AudioArylicDaoConfig, this);
        tbl_CurtainDao = new tbl_CurtainDao(tbl_CurtainDaoConfig, this);
        tbl_FloorDao = new tbl_FloorDao(tbl_FloorDaoConfig, this);
        tbl_FloorDeviceDao = new tbl_FloorDeviceDao(tbl_FloorDeviceDaoConfig, this);
        tbl_HealthSensorDao = new tbl_HealthSensorDao(tbl_HealthSensorDaoConfig, this);
        tbl_HkCameraDao = new tbl_HkCameraDao(tbl_HkCameraDaoConfig, this);
        tbl_LightDao = new tbl_LightDao(tbl_LightDaoConfig, this);
        tbl_LocationDao = new tbl_LocationDao(tbl_LocationDaoConfig, this);
        tbl_MoodDao = new tbl_MoodDao(tbl_MoodDaoConfig, this);
        tbl_MoodAirStatusDao = new tbl_MoodAirStatusDao(tbl_MoodAirStatusDaoConfig, this);
        tbl_MoodAudioStatusDao = new tbl_MoodAudioStatusDao(tbl_MoodAudioStatusDaoConfig, this);
        tbl_MoodCommandDao = new tbl_MoodCommandDao(tbl_MoodCommandDaoConfig, this);
        tbl_MoodCurtainStatusDao = new tbl_MoodCurtainStatusDao(tbl_MoodCurtainStatusDaoConfig, this);
        tbl_MoodLightStatusDao = new tbl_MoodLightStatusDao(tbl_MoodLightStatusDaoConfig, this);
        // The argument is a plain DaoConfig, so nothing in its type ties it to a table. Each DAO
        // must get its own table's config, or it would work with another table's metadata.
        tbl_NetworkDao = new tbl_NetworkDao(tbl_NetworkDaoConfig, this);
        tbl_PowerMeterDao = new tbl_PowerMeterDao(tbl_PowerMeterDaoConfig, this);
        tbl_RemoteControlDao = new tbl_RemoteControlDao(tbl_RemoteControlDaoConfig, this);
        tbl_RoomDao = new tbl_RoomDao(tbl_RoomDaoConfig, this);
        tbl_SecurityDao = new tbl_SecurityDao(tbl_SecurityDaoConfig, this);
        tbl_SensorDao = new tbl_SensorDao(tbl_SensorDaoConfig, this);
        tbl_TuyaSmartLockDao = new tbl_TuyaSmartLockDao(tbl_TuyaSmartLockDaoConfig, this);
        tbl_TuyaSmartLockDeviceDao = new tbl_TuyaSmartLockDeviceDao(tbl_TuyaSmartLockDeviceDaoConfig, this);
        tbl_TuyaSmartLockTempPasswordDao = new tbl_TuyaSmartLockTempPasswordDao(tbl_TuyaSmartLockTempPasswordDaoConfig, this);
        tbl_TvDao = new tbl_TvDao(tbl_TvDaoConfig, this);
        tbl_VersionDao = new tbl_VersionDao(tbl_VersionDaoConfig, this);
        tbl_WaterManagerDao = new tbl_WaterManagerDao(tbl_WaterManagerDaoConfig, this);
        tbl_WeatherDao = new tbl_WeatherDao(tbl_WeatherDaoConfig, this);
        // Every DAO field is assigned before any registerDao call. The compiler rejects a
        // registration placed above its DAO's construction, because the final field is not yet
        // assigned there.
        tbl_ZigbeeDao = new tbl_ZigbeeDao(tbl_ZigbeeDaoConfig, this);

        // Maps the entity class to its DAO. Inherited methods such as insert, update, delete and
        // load look the DAO up here. An entity class that is not registered makes them throw
        // DaoException.
        registerDao(tbl_AirConditioner.class, tbl_AirConditionerDao);
        registerDao(tbl_Appliance.class, tbl_ApplianceDao);
        registerDao(tbl_Audio.class, tbl_AudioDao);
        registerDao(tbl_AudioArylic.class, tbl_AudioArylicDao);
        registerDao(tbl_Curtain.class, tbl_CurtainDao);
        registerDao(tbl_Floor.class, tbl_FloorDao);
        registerDao(tbl_FloorDevice.class, tbl_FloorDeviceDao);
        registerDao(tbl_HealthSensor.class, tbl_HealthSensorDao);
        registerDao(tbl_HkCamera.class, tbl_HkCameraDao);
        registerDao(tbl_Light.class, tbl_LightDao);
        registerDao(tbl_Location.class, tbl_LocationDao);
        registerDao(tbl_Mood.class, tbl_MoodDao);
        registerDao(tbl_MoodAirStatus.class, tbl_MoodAirStatusDao);
        registerDao(tbl_MoodAudioStatus.class, tbl_MoodAudioStatusDao);
        registerDao(tbl_MoodCommand.class, tbl_MoodCommandDao);
        registerDao(tbl_MoodCurtainStatus.class, tbl_MoodCurtainStatusDao);
        registerDao(tbl_MoodLightStatus.class, tbl_MoodLightStatusDao);
        registerDao(tbl_Network.class, tbl_NetworkDao);
        registerDao(tbl_PowerMeter.class, tbl_PowerMeterDao);
        registerDao(tbl_RemoteControl.class, tbl_RemoteControlDao);
        registerDao(tbl_Room.class, tbl_RoomDao);
        registerDao(tbl_Security.class, tbl_SecurityDao);
        registerDao(tbl_Sensor.class, tbl_SensorDao);
        registerDao(tbl_TuyaSmartLock.class, tbl_TuyaSmartLockDao);
        registerDao(tbl_TuyaSmartLockDevice.class, tbl_TuyaSmartLockDeviceDao);
        registerDao(tbl_TuyaSmartLockTempPassword.class, tbl_TuyaSmartLockTempPasswordDao);
        registerDao(tbl_Tv.class, tbl_TvDao);
        registerDao(tbl_Version.class, tbl_VersionDao);
        registerDao(tbl_WaterManager.class, tbl_WaterManagerDao);
        registerDao(tbl_Weather.class, tbl_WeatherDao);
        // The lookup matches the exact class from the entity's getClass(), so a subclass of a
        // listed entity finds no DAO.
        registerDao(tbl_Zigbee.class, tbl_ZigbeeDao);
    }

    /**
     * Empties this session's entity caches only; no row is written or deleted. Example with scope
     * Session: load(5L) on a DAO twice returns one object. After clear(), the next load(5L) reads
     * the row again and returns a new object, while the old object is no longer tracked.
     */
    public void clear() {
        // For a session made with IdentityScopeType.None the config has no scope, and
        // clearIdentityScope does nothing.
        tbl_AirConditionerDaoConfig.clearIdentityScope();
        tbl_ApplianceDaoConfig.clearIdentityScope();
        tbl_AudioDaoConfig.clearIdentityScope();
        tbl_AudioArylicDaoConfig.clearIdentityScope();
        tbl_CurtainDaoConfig.clearIdentityScope();
        tbl_FloorDaoConfig.clearIdentityScope();
        tbl_FloorDeviceDaoConfig.clearIdentityScope();
        tbl_HealthSensorDaoConfig.clearIdentityScope();
        tbl_HkCameraDaoConfig.clearIdentityScope();
        tbl_LightDaoConfig.clearIdentityScope();
        tbl_LocationDaoConfig.clearIdentityScope();
        tbl_MoodDaoConfig.clearIdentityScope();
        tbl_MoodAirStatusDaoConfig.clearIdentityScope();
        tbl_MoodAudioStatusDaoConfig.clearIdentityScope();
        tbl_MoodCommandDaoConfig.clearIdentityScope();
        tbl_MoodCurtainStatusDaoConfig.clearIdentityScope();
        tbl_MoodLightStatusDaoConfig.clearIdentityScope();
        tbl_NetworkDaoConfig.clearIdentityScope();
        tbl_PowerMeterDaoConfig.clearIdentityScope();
        tbl_RemoteControlDaoConfig.clearIdentityScope();
        tbl_RoomDaoConfig.clearIdentityScope();
        tbl_SecurityDaoConfig.clearIdentityScope();
        tbl_SensorDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockDeviceDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockTempPasswordDaoConfig.clearIdentityScope();
        tbl_TvDaoConfig.clearIdentityScope();
        tbl_VersionDaoConfig.clearIdentityScope();
        tbl_WaterManagerDaoConfig.clearIdentityScope();
        tbl_WeatherDaoConfig.clearIdentityScope();
        // Every config field appears in this list. A table left out of it would keep its cached
        // entities across clear().
        tbl_ZigbeeDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the one DAO built in the constructor. It is bound to this session's cache, so an
     * entity loaded through another session's DAO is a separate object even for the same row.
     */
    public tbl_AirConditionerDao getTbl_AirConditionerDao() {
        return tbl_AirConditionerDao;
    }

    public tbl_ApplianceDao getTbl_ApplianceDao() {
        return tbl_ApplianceDao;
    }

    public tbl_AudioDao getTbl_AudioDao() {
        return tbl_AudioDao;
    }

    public tbl_AudioArylicDao getTbl_AudioArylicDao() {
        return tbl_AudioArylicDao;
    }

    public tbl_CurtainDao getTbl_CurtainDao() {
        return tbl_CurtainDao;
    }

    public tbl_FloorDao getTbl_FloorDao() {
        return tbl_FloorDao;
    }

    public tbl_FloorDeviceDao getTbl_FloorDeviceDao() {
        return tbl_FloorDeviceDao;
    }

    public tbl_HealthSensorDao getTbl_HealthSensorDao() {
        return tbl_HealthSensorDao;
    }

    public tbl_HkCameraDao getTbl_HkCameraDao() {
        return tbl_HkCameraDao;
    }

    /**
     * getTbl_LightDao() and the inherited insert(light) or update(light) reach the same DAO
     * object, so both paths share one cache.
     */
    public tbl_LightDao getTbl_LightDao() {
        return tbl_LightDao;
    }

    public tbl_LocationDao getTbl_LocationDao() {
        return tbl_LocationDao;
    }

    public tbl_MoodDao getTbl_MoodDao() {
        return tbl_MoodDao;
    }

    public tbl_MoodAirStatusDao getTbl_MoodAirStatusDao() {
        return tbl_MoodAirStatusDao;
    }

    public tbl_MoodAudioStatusDao getTbl_MoodAudioStatusDao() {
        return tbl_MoodAudioStatusDao;
    }

    public tbl_MoodCommandDao getTbl_MoodCommandDao() {
        return tbl_MoodCommandDao;
    }

    public tbl_MoodCurtainStatusDao getTbl_MoodCurtainStatusDao() {
        return tbl_MoodCurtainStatusDao;
    }

    public tbl_MoodLightStatusDao getTbl_MoodLightStatusDao() {
        return tbl_MoodLightStatusDao;
    }

    public tbl_NetworkDao getTbl_NetworkDao() {
        return tbl_NetworkDao;
    }

    public tbl_PowerMeterDao getTbl_PowerMeterDao() {
        return tbl_PowerMeterDao;
    }

    public tbl_RemoteControlDao getTbl_RemoteControlDao() {
        return tbl_RemoteControlDao;
    }

    public tbl_RoomDao getTbl_RoomDao() {
        return tbl_RoomDao;
    }

    public tbl_SecurityDao getTbl_SecurityDao() {
        return tbl_SecurityDao;
    }

    public tbl_SensorDao getTbl_SensorDao() {
        return tbl_SensorDao;
    }

    public tbl_TuyaSmartLockDao getTbl_TuyaSmartLockDao() {
        return tbl_TuyaSmartLockDao;
    }

    public tbl_TuyaSmartLockDeviceDao getTbl_TuyaSmartLockDeviceDao() {
        return tbl_TuyaSmartLockDeviceDao;
    }

    public tbl_TuyaSmartLockTempPasswordDao getTbl_TuyaSmartLockTempPasswordDao() {
        return tbl_TuyaSmartLockTempPasswordDao;
    }

    public tbl_TvDao getTbl_TvDao() {
        return tbl_TvDao;
    }

    public tbl_VersionDao getTbl_VersionDao() {
        return tbl_VersionDao;
    }

    public tbl_WaterManagerDao getTbl_WaterManagerDao() {
        return tbl_WaterManagerDao;
    }

    public tbl_WeatherDao getTbl_WeatherDao() {
        return tbl_WeatherDao;
    }

    /**
     * A new table needs, in this class, a config field and a DAO field, the clone-and-scope pair,
     * the DAO construction, a registerDao line, a clearIdentityScope line and a getter. In
     * DaoMaster it also needs a registerDaoClass call and a createTable call.
     */
    public tbl_ZigbeeDao getTbl_ZigbeeDao() {
        return tbl_ZigbeeDao;
    }

}
