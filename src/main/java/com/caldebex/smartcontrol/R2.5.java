package com.caldebex.smartcontrol;

// Holds a nested id class whose constants name view and resource identifiers.
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so each class that reads
   * one gets the value copied in when it is compiled. A changed value only reaches classes that
   * are compiled again against this file. The same rule lets these fields serve as case labels in
   * a switch.
   */
  public static final class id {
    /**
     * Values start at 0x1708 and rise by exactly one per field in declaration order, ending at
     * 0x18c5. That gives 446 ids with no gaps. Because the run is strictly increasing, no two
     * fields can hold the same value.
     */
    public static final int rlDevicesDoorLock=0x1708;

    public static final int rlDevicesEnergyMeter=0x1709;

    public static final int rlDevicesFloor=0x170a;

    public static final int rlDevicesFloorHeating=0x170b;

    public static final int rlDevicesHealthSensor=0x170c;

    public static final int rlDevicesHomepageDevices=0x170d;

    public static final int rlDevicesKodi=0x170e;

    public static final int rlDevicesLightControl=0x170f;

    public static final int rlDevicesLighting=0x1710;

    public static final int rlDevicesMoods=0x1711;

    public static final int rlDevicesMotors=0x1712;

    public static final int rlDevicesMusic=0x1713;

    public static final int rlDevicesSecurity=0x1714;

    public static final int rlDevicesTv=0x1715;

    public static final int rlDevicesWaterMeter=0x1716;

    public static final int rlDevicesWeather=0x1717;

    public static final int rlDialogDbUpload=0x1718;

    /**
     * rlDialogList sits 17 places after rlDevicesDoorLock, so its value is 0x1708 + 0x11 = 0x1719.
     * Any field's value can be checked the same way from its position. The spaces around the
     * equals sign have no effect.
     */
    public static final int rlDialogList = 0x1719;

    public static final int rlDialogListItem=0x171a;

    public static final int rlDialogLoading=0x171b;

    public static final int rlDialogRoomAirPlan=0x171c;

    public static final int rlDialogRoomAirPlanData=0x171d;

    public static final int rlDialogVersionNewProgress=0x171e;

    public static final int rlHomeCameraFourData=0x171f;

    public static final int rlHomeCameraOneData=0x1720;

    public static final int rlHomeCameraThreeData=0x1721;

    public static final int rlHomeCameraTwoData=0x1722;

    public static final int rlHomeFunction=0x1723;

    public static final int rlHomeLightControl=0x1724;

    public static final int rlHomeMoodsItem=0x1725;

    public static final int rlHomePageEnergyMeterRefresh=0x1726;

    public static final int rlHomeSecurity=0x1727;

    public static final int rlHomeSecurityAway=0x1728;

    public static final int rlHomeSecurityCircle=0x1729;

    public static final int rlHomeSecurityDisarm=0x172a;

    public static final int rlHomeSecurityNight=0x172b;

    public static final int rlHomeSecurityVacation=0x172c;

    public static final int rlHomeWeather=0x172d;

    public static final int rlLoading=0x172e;

    public static final int rlMainDb=0x172f;

    public static final int rlMainMessage=0x1730;

    public static final int rlMainNetwork=0x1731;

    public static final int rlMainSetting=0x1732;

    public static final int rlModifyAirACSetting=0x1733;

    public static final int rlModifyAirBlackoutSettingForAC=0x1734;

    public static final int rlModifyAirConfigurationAll=0x1735;

    public static final int rlModifyAirConfigurationPage=0x1736;

    public static final int rlModifyAirSelectRoomItem=0x1737;

    public static final int rlModifyAirTemperatureType=0x1738;

    public static final int rlModifyZigbee=0x1739;

    public static final int rlMusicSourceBg=0x173a;

    public static final int rlMusicTypeBg=0x173b;

    public static final int rlMusicVolumeBg=0x173c;

    /**
     * rlRGBColor follows rlMusicVolumeBg because 'R' sorts after 'M'. Within the group,
     * rlRGBColorB comes before rlRGBColorChoice since 'B' sorts before 'C'. The whole RGB group
     * sits ahead of rlRoomAirConditioner because 'G' sorts before 'o'.
     */
    public static final int rlRGBColor=0x173d;

    public static final int rlRGBColorB=0x173e;

    public static final int rlRGBColorChoice=0x173f;

    public static final int rlRGBColorG=0x1740;

    public static final int rlRGBColorLevel=0x1741;

    public static final int rlRGBColorR=0x1742;

    public static final int rlRGBColorSaturation=0x1743;

    public static final int rlRGBColorW=0x1744;

    public static final int rlRoomAirConditioner=0x1745;

    public static final int rlRoomAirConditionerShowOn=0x1746;

    public static final int rlRoomAirConditionerShowOnOrOff=0x1747;

    public static final int rlRoomAppliance=0x1748;

    public static final int rlRoomAudioMatrix=0x1749;

    public static final int rlRoomCamera=0x174a;

    public static final int rlRoomFloorHeaterShowOn=0x174b;

    public static final int rlRoomFloorHeaterShowOnOrOff=0x174c;

    public static final int rlRoomLightBrightness=0x174d;

    public static final int rlRoomLightItem=0x174e;

    public static final int rlRoomLightPlanOnOrOffItem=0x174f;

    public static final int rlRoomManager=0x1750;

    public static final int rlRoomMusic=0x1751;

    public static final int rlRoomMusicListProgress=0x1752;

    public static final int rlRoomMusicPlay=0x1753;

    public static final int rlRoomTvOfAVR=0x1754;

    /**
     * rlRoomTvOfAVR22 follows rlRoomTvOfAVR because a name that is a prefix of a longer one sorts
     * first, giving 0x1754 and then 0x1755.
     */
    public static final int rlRoomTvOfAVR22=0x1755;

    public static final int rlRoomTvOfAVR25=0x1756;

    public static final int rlRoomTvOfAVROk=0x1757;

    public static final int rlRoomTvOfAVRSource=0x1758;

    public static final int rlRoomTvOfAVRTitle=0x1759;

    /**
     * rlRoomTvOfDvDTitle comes before rlRoomTvOfDvd because 'D' has a lower code than 'd'. A
     * case-blind ordering would swap these two and shift both values by one.
     */
    public static final int rlRoomTvOfDvDTitle=0x175a;

    public static final int rlRoomTvOfDvd=0x175b;

    public static final int rlRoomTvOfDvd02=0x175c;

    public static final int rlRoomTvOfDvd09=0x175d;

    public static final int rlRoomTvOfDvdOk=0x175e;

    public static final int rlRoomTvOfFav=0x175f;

    public static final int rlRoomTvOfFavouriteTitle=0x1760;

    public static final int rlRoomTvOfProjector=0x1761;

    public static final int rlRoomTvOfProjector11=0x1762;

    public static final int rlRoomTvOfProjector14=0x1763;

    public static final int rlRoomTvOfProjector17=0x1764;

    public static final int rlRoomTvOfProjectorOk=0x1765;

    public static final int rlRoomTvOfProjectorTitle=0x1766;

    public static final int rlRoomTvOfTv=0x1767;

    public static final int rlRoomTvOfTv17=0x1768;

    public static final int rlRoomTvOfTv20=0x1769;

    public static final int rlRoomTvOfTvBox=0x176a;

    public static final int rlRoomTvOfTvBoxOk=0x176b;

    public static final int rlRoomTvOfTvBoxTitle=0x176c;

    public static final int rlRoomTvOfTvOk=0x176d;

    public static final int rlRoomTvOfTvTitle=0x176e;

    public static final int rlSelectAirConfig=0x176f;

    public static final int rlSelectAirConfigLoading=0x1770;

    public static final int rlSelectDbName=0x1771;

    public static final int rlSelectPicture=0x1772;

    public static final int rlSettingCameraSearchItem=0x1773;

    public static final int rlTuyaDoorLockAddTempPw=0x1774;

    public static final int rlTuyaHomeItem=0x1775;

    public static final int rlTuyaLockMessage=0x1776;

    public static final int rlWaterManagerLeft=0x1777;

    public static final int rlWaterManagerLeftWaterTank=0x1778;

    public static final int rlWaterManagerOfWaterTank=0x1779;

    public static final int rlWaterManagerOfWaterTemp=0x177a;

    public static final int rlWaterManagerRight=0x177b;

    public static final int rlZigbeeItem=0x177c;

    public static final int rlZigbeeSelectRoomItem=0x177d;

    /**
     * An underscore sorts after every uppercase letter and before every lowercase one. So
     * rl_cover_view follows rlZigbeeSelectRoomItem and precedes rlvAddCamera, and the run of
     * values stays unbroken across the change of naming style.
     */
    public static final int rl_cover_view=0x177e;

    public static final int rl_permissions_view=0x177f;

    public static final int rl_root=0x1780;

    public static final int rl_slide=0x1781;

    public static final int rlvAddCamera=0x1782;

    public static final int rlvAddCameraBell=0x1783;

    public static final int rlvAddLight=0x1784;

    public static final int rlvAddWaterManager=0x1785;

    public static final int rlvCameraTuyaInfo=0x1786;

    public static final int rlvCameraTuyaLockBind=0x1787;

    public static final int rlvCameraTuyaPlay=0x1788;

    public static final int rlvDatabaseSetting=0x1789;

    public static final int rlvDeviceAppliancesItem=0x178a;

    public static final int rlvDeviceCurtainItem=0x178b;

    public static final int rlvDialogAddCamera=0x178c;

    public static final int rlvDialogAddCurtainData=0x178d;

    public static final int rlvDialogDIYCommandType=0x178e;

    public static final int rlvDialogList=0x178f;

    public static final int rlvDialogZigbeeColorLight=0x1790;

    public static final int rlvDialogZigbeeCurtain=0x1791;

    public static final int rlvDialogZigbeeDimmableLight=0x1792;

    public static final int rlvDialogZigbeeOnOffLight=0x1793;

    public static final int rlvDialogZigbeeSensor=0x1794;

    public static final int rlvHomeFunction=0x1795;

    public static final int rlvHomeLightControl=0x1796;

    public static final int rlvHomeMessage=0x1797;

    public static final int rlvHomeMoods=0x1798;

    public static final int rlvHomeRoomsIndicator=0x1799;

    public static final int rlvHomeSettingAddHealthSensor=0x179a;

    public static final int rlvHomeSettingAddMoods=0x179b;

    public static final int rlvHomeSettingAddSecurityDevices=0x179c;

    public static final int rlvHomeSmartLock=0x179d;

    public static final int rlvHomeWaterManager=0x179e;

    public static final int rlvMainDeviceAirCondition=0x179f;

    public static final int rlvMainDeviceAppliances=0x17a0;

    public static final int rlvMainDeviceAudio=0x17a1;

    public static final int rlvMainDeviceCurtain=0x17a2;

    public static final int rlvMainDeviceFloorHeater=0x17a3;

    public static final int rlvMainDeviceLighting=0x17a4;

    public static final int rlvMainSelectDb=0x17a5;

    public static final int rlvModifyAirSelectRoom=0x17a6;

    public static final int rlvModifyZigbee=0x17a7;

    public static final int rlvPwAVR=0x17a8;

    public static final int rlvPwFav=0x17a9;

    public static final int rlvPwUpnp=0x17aa;

    public static final int rlvPwUpnpPlaySyn=0x17ab;

    public static final int rlvRGBColorSequence=0x17ac;

    public static final int rlvRoomAirPlan=0x17ad;

    public static final int rlvRoomAllDevicesMenu=0x17ae;

    public static final int rlvRoomAppliance=0x17af;

    public static final int rlvRoomCurtain=0x17b0;

    public static final int rlvRoomLight=0x17b1;

    public static final int rlvRoomLightDetail=0x17b2;

    public static final int rlvRoomMain=0x17b3;

    public static final int rlvRoomManager=0x17b4;

    public static final int rlvRoomMoods=0x17b5;

    public static final int rlvRoomMusicBrightness=0x17b6;

    public static final int rlvRoomMusicList=0x17b7;

    public static final int rlvRoomMusicSource=0x17b8;

    public static final int rlvRoomPlan1=0x17b9;

    public static final int rlvRoomSettingAddAc=0x17ba;

    public static final int rlvRoomSettingAddAppliance=0x17bb;

    public static final int rlvRoomSettingAddCamera=0x17bc;

    public static final int rlvRoomSettingAddCurtain=0x17bd;

    public static final int rlvRoomSettingAddFloorHeater=0x17be;

    public static final int rlvRoomSettingAddLight=0x17bf;

    public static final int rlvRoomSettingAddMoods=0x17c0;

    public static final int rlvRoomSettingAddTv=0x17c1;

    public static final int rlvRoomTvOfFav=0x17c2;

    public static final int rlvSelectDevices=0x17c3;

    public static final int rlvSelectRoomPicture=0x17c4;

    public static final int rlvSetting=0x17c5;

    public static final int rlvSmartLock=0x17c6;

    public static final int rlvSmartLockAddNewLock=0x17c7;

    public static final int rlvTuyaDoorLockPwList=0x17c8;

    public static final int rlvTuyaLock=0x17c9;

    public static final int rlvTuyaTempPwd=0x17ca;

    public static final int rlvUpnpItem=0x17cb;

    public static final int rlvVpAVR=0x17cc;

    public static final int rlvVpDVD=0x17cd;

    public static final int rlvVpFav=0x17ce;

    public static final int rlvVpFavItem=0x17cf;

    public static final int rlvVpProjector=0x17d0;

    public static final int rlvVpTV=0x17d1;

    public static final int rlvVpTvBoxIpTv=0x17d2;

    public static final int rlvZigbeeSelectRoom=0x17d3;

    /**
     * Past the rl and rlv names the sequence carries straight on into other names, so 0x17d3 is
     * followed directly by 0x17d4. Nothing in the numbering marks where one group of names ends.
     */
    public static final int root_view_album_items=0x17d4;

    public static final int rotate=0x17d5;

    public static final int rotate_scroll_wheel=0x17d6;

    public static final int rounded=0x17d7;

    public static final int row_index_key=0x17d8;

    public static final int rtlDeviceLightingItemRGB=0x17d9;

    public static final int rtlRoomLightRGB=0x17da;

    public static final int rv_album_items=0x17db;

    public static final int rv_photos=0x17dc;

    public static final int rv_preview_selected_photos=0x17dd;

    public static final int rv_puzzle_template=0x17de;

    public static final int rv_topbar=0x17df;

    public static final int save_non_transition_alpha=0x17e0;

    public static final int save_overlay_view=0x17e1;

    public static final int sawtooth=0x17e2;

    public static final int scale=0x17e3;

    public static final int scale_scroll_wheel=0x17e4;

    public static final int screen=0x17e5;

    public static final int scroll=0x17e6;

    public static final int scrollIndicatorDown=0x17e7;

    public static final int scrollIndicatorUp=0x17e8;

    public static final int scrollView=0x17e9;

    public static final int scrollable=0x17ea;

    public static final int search=0x17eb;

    public static final int search_badge=0x17ec;

    public static final int search_bar=0x17ed;

    public static final int search_button=0x17ee;

    public static final int search_close_btn=0x17ef;

    public static final int search_edit_frame=0x17f0;

    public static final int search_go_btn=0x17f1;

    public static final int search_mag_icon=0x17f2;

    public static final int search_plate=0x17f3;

    public static final int search_src_text=0x17f4;

    public static final int search_voice_btn=0x17f5;

    public static final int second=0x17f6;

    public static final int seekBarDeviceAudioMusicBaseMainVolume=0x17f7;

    public static final int seekBarDeviceAudioMusicVolumeBrightness=0x17f8;

    public static final int seekBarDeviceLightingItemBrightness=0x17f9;

    public static final int seekBarDialogZigbeeCurtainBrightness=0x17fa;

    public static final int seekBarRGBColorB=0x17fb;

    public static final int seekBarRGBColorG=0x17fc;

    public static final int seekBarRGBColorLevel=0x17fd;

    public static final int seekBarRGBColorR=0x17fe;

    public static final int seekBarRGBColorSaturation=0x17ff;

    public static final int seekBarRGBColorW=0x1800;

    public static final int seekBarRoomCurtainBrightnessHorizontal=0x1801;

    public static final int seekBarRoomCurtainBrightnessVertical=0x1802;

    public static final int seekBarRoomCurtainSy=0x1803;

    public static final int seekBarRoomLightBrightness=0x1804;

    public static final int seekBarRoomLightPlanBrightness=0x1805;

    public static final int seekBarRoomMusicBrightnessItem=0x1806;

    public static final int seekBarRoomMusicBrightnessMain=0x1807;

    public static final int seekBarRoomMusicBrightnessZone=0x1808;

    public static final int seekBarWaterManagerOfWaterTank=0x1809;

    public static final int seekBarZigbeeDimmableLightBrightness=0x180a;

    public static final int select_dialog_listview=0x180b;

    public static final int selected=0x180c;

    public static final int selection_type=0x180d;

    public static final int sflHomeEnergyMeter=0x180e;

    public static final int sflHomeFunction=0x180f;

    public static final int sflHomeHealthSensor=0x1810;

    public static final int sflHomeMessage=0x1811;

    public static final int sflHomeSecurity=0x1812;

    public static final int sflHomeSmartLock=0x1813;

    public static final int sflHomeWaterManager=0x1814;

    public static final int sflHomeWeatherStation=0x1815;

    public static final int sflMainDeviceAirCondition=0x1816;

    public static final int sflMainDeviceAudio=0x1817;

    public static final int sflMainDeviceCurtain=0x1818;

    public static final int sflMainDeviceFloorHeater=0x1819;

    public static final int sflRGBColorSequence=0x181a;

    public static final int sflRoomAirConditioner=0x181b;

    public static final int sflRoomAirPlan=0x181c;

    public static final int sflRoomAppliance=0x181d;

    public static final int sflRoomCurtain=0x181e;

    public static final int sflRoomEC=0x181f;

    public static final int sflRoomFloorHeater=0x1820;

    public static final int sharedValueSet=0x1821;

    public static final int sharedValueUnset=0x1822;

    public static final int shortcut=0x1823;

    public static final int showCustom=0x1824;

    public static final int showHome=0x1825;

    public static final int showTitle=0x1826;

    public static final int sin=0x1827;

    public static final int skipCollapsed=0x1828;

    public static final int skipped=0x1829;

    public static final int slide=0x182a;

    /**
     * sllAddAcItem follows slide because 'l' sorts after 'i' at the third character, even though
     * both names share the "sl" start.
     */
    public static final int sllAddAcItem=0x182b;

    public static final int sllAddApplianceItem=0x182c;

    public static final int sllAddCurtainItem=0x182d;

    public static final int sllAddFloorHeaterItem=0x182e;

    public static final int sllAddHealthSensor=0x182f;

    public static final int sllAddHealthSensorItem=0x1830;

    public static final int sllAddLightItem=0x1831;

    public static final int sllAddMood=0x1832;

    public static final int sllAddMoodsDiySelect=0x1833;

    public static final int sllAddMoodsSelect=0x1834;

    public static final int sllAddMoodsSelectDevices=0x1835;

    public static final int sllAddSensor=0x1836;

    public static final int sllAddSensorItem=0x1837;

    public static final int sllAddWaterManagerItem=0x1838;

    public static final int sllCity=0x1839;

    public static final int sllCountry=0x183a;

    public static final int sllDataBaseSetting=0x183b;

    public static final int sllDatabaseSettingAddDb=0x183c;

    public static final int sllDialogAddApplianceIcon=0x183d;

    public static final int sllDialogAddCurtainIcon=0x183e;

    public static final int sllDialogAddLightIcon=0x183f;

    public static final int sllDialogAddSensorPicture=0x1840;

    public static final int sllDialogAddSensorType=0x1841;

    public static final int sllDialogDbDownloadClose=0x1842;

    public static final int sllDialogDbDownloadReceive=0x1843;

    public static final int sllDialogDbUploadSendOther=0x1844;

    public static final int sllDialogDbUploadSendServer=0x1845;

    public static final int sllDialogTvCancel=0x1846;

    public static final int sllDialogTvSave=0x1847;

    public static final int sllDialogZigbeeColorLightCancel=0x1848;

    public static final int sllDialogZigbeeColorLightSave=0x1849;

    public static final int sllDialogZigbeeCurtainCancel=0x184a;

    public static final int sllDialogZigbeeCurtainSave=0x184b;

    public static final int sllDialogZigbeeDimmableLightCancel=0x184c;

    public static final int sllDialogZigbeeDimmableLightSave=0x184d;

    public static final int sllDialogZigbeeOnOffLightCancel=0x184e;

    public static final int sllDialogZigbeeOnOffLightSave=0x184f;

    public static final int sllHomeAllDevices=0x1850;

    public static final int sllHomeDoorLock=0x1851;

    public static final int sllHomeEnergy=0x1852;

    public static final int sllHomeFunctionItem=0x1853;

    public static final int sllHomeHealth=0x1854;

    public static final int sllHomeIntercom=0x1855;

    public static final int sllHomeMoods=0x1856;

    public static final int sllHomeRooms=0x1857;

    public static final int sllHomeSecurity=0x1858;

    public static final int sllHomeSettingSecurityChangePassword=0x1859;

    public static final int sllHomeWaterMeter=0x185a;

    public static final int sllModifyZigbeeAddDevice=0x185b;

    public static final int sllRoomSettingAddAc=0x185c;

    public static final int sllRoomSettingAddAppliance=0x185d;

    public static final int sllRoomSettingAddCamera=0x185e;

    public static final int sllRoomSettingAddCurtain=0x185f;

    public static final int sllRoomSettingAddFloorHeater=0x1860;

    public static final int sllRoomSettingAddLight=0x1861;

    public static final int sllRoomSettingAddMood=0x1862;

    public static final int sllSelectDevicesCancel=0x1863;

    public static final int sllSelectDevicesSave=0x1864;

    public static final int sllSettingRoomTvItem=0x1865;

    public static final int sllSettingRoomTvItemType=0x1866;

    public static final int sllSmartLockAddNewLock=0x1867;

    public static final int sllUpnpFactoryReset=0x1868;

    public static final int snackbar_action=0x1869;

    public static final int snackbar_text=0x186a;

    public static final int snap=0x186b;

    public static final int snapMargins=0x186c;

    public static final int software=0x186d;

    public static final int south=0x186e;

    public static final int spacer=0x186f;

    public static final int special_effects_controller_view_tag=0x1870;

    public static final int spherical_gl_surface_view=0x1871;

    public static final int spline=0x1872;

    public static final int split_action_bar=0x1873;

    public static final int spread=0x1874;

    public static final int spread_inside=0x1875;

    public static final int spring=0x1876;

    public static final int square=0x1877;

    public static final int src_atop=0x1878;

    public static final int src_in=0x1879;

    public static final int src_over=0x187a;

    public static final int srlHomeCamera=0x187b;

    public static final int srlHomeRooms=0x187c;

    public static final int srlSelect=0x187d;

    public static final int srl_classics_arrow=0x187e;

    public static final int srl_classics_center=0x187f;

    public static final int srl_classics_progress=0x1880;

    public static final int srl_classics_title=0x1881;

    public static final int srl_classics_update=0x1882;

    public static final int standard=0x1883;

    public static final int start=0x1884;

    public static final int startHorizontal=0x1885;

    public static final int startToEnd=0x1886;

    public static final int startVertical=0x1887;

    public static final int state_aspect_ratio=0x1888;

    public static final int state_rotate=0x1889;

    public static final int state_scale=0x188a;

    public static final int staticLayout=0x188b;

    public static final int staticPostLayout=0x188c;

    public static final int status_bar_latest_event_content=0x188d;

    public static final int stkHomeSecurityTouch=0x188e;

    public static final int stop=0x188f;

    public static final int stretch=0x1890;

    public static final int submenuarrow=0x1891;

    public static final int submit_area=0x1892;

    public static final int subtitles_surface_stub=0x1893;

    public static final int supportScrollUp=0x1894;

    public static final int surface_stub=0x1895;

    public static final int surface_subtitles=0x1896;

    public static final int surface_video=0x1897;

    public static final int surface_view=0x1898;

    public static final int sweep=0x1899;

    public static final int swipe_content=0x189a;

    public static final int swipe_left=0x189b;

    public static final int swipe_right=0x189c;

    public static final int tabMode=0x189d;

    public static final int tag_accessibility_actions=0x189e;

    public static final int tag_accessibility_clickable_spans=0x189f;

    public static final int tag_accessibility_heading=0x18a0;

    public static final int tag_accessibility_pane_title=0x18a1;

    public static final int tag_on_apply_window_listener=0x18a2;

    public static final int tag_on_receive_content_listener=0x18a3;

    public static final int tag_on_receive_content_mime_types=0x18a4;

    public static final int tag_screen_reader_focusable=0x18a5;

    public static final int tag_state_description=0x18a6;

    public static final int tag_transition_group=0x18a7;

    public static final int tag_unhandled_key_event_manager=0x18a8;

    public static final int tag_unhandled_key_listeners=0x18a9;

    public static final int tag_window_insets_animation_callback=0x18aa;

    public static final int tcvCameraOne=0x18ab;

    public static final int tcvCameraTuyaPlay=0x18ac;

    public static final int tcvCameraTuyaPlayMain=0x18ad;

    public static final int test_checkbox_android_button_tint=0x18ae;

    public static final int test_checkbox_app_button_tint=0x18af;

    public static final int test_radiobutton_android_button_tint=0x18b0;

    public static final int test_radiobutton_app_button_tint=0x18b1;

    public static final int text=0x18b2;

    /**
     * text2 (0x18b3) sits between text and textEnd because the digit '2' sorts before the letter
     * 'E'.
     */
    public static final int text2=0x18b3;

    public static final int textEnd=0x18b4;

    public static final int textSpacerNoButtons=0x18b5;

    public static final int textSpacerNoTitle=0x18b6;

    public static final int textStart=0x18b7;

    public static final int textTop=0x18b8;

    public static final int text_input_end_icon=0x18b9;

    public static final int text_input_error_icon=0x18ba;

    public static final int text_input_start_icon=0x18bb;

    public static final int text_view_crop=0x18bc;

    public static final int text_view_rotate=0x18bd;

    public static final int text_view_scale=0x18be;

    public static final int textinput_counter=0x18bf;

    public static final int textinput_error=0x18c0;

    public static final int textinput_helper_text=0x18c1;

    public static final int textinput_placeholder=0x18c2;

    public static final int textinput_prefix_text=0x18c3;

    public static final int textinput_suffix_text=0x18c4;

    /**
     * texture_stub holds the highest value here, 0x18c5. Adding a field in the middle of the order
     * while keeping the one-step rule would shift every later value. Every class that reads a
     * shifted field would then need compiling again, since the old numbers stay copied into it.
     */
    public static final int texture_stub=0x18c5;
  }
}
