/*
 * Holds one student record as plain mutable fields, with a getter and setter for each. Nothing
 * validates, trims or converts the values. Every field except latitude and longitude is a String,
 * including counts, balances and status codes, so callers must parse them. The two coordinates are
 * floats that default to 0.0 until set. toString reports only the ID and the coordinates.
 */
package com.ixlenix.beans;

/**
 * No constructor is declared, so instances start from the implicit no-argument constructor with
 * every String field null.
 */
public class StudentBean {
/**学号**/
	private String StuID;
/**ID**/
	private String ID;
/**密码**/
	private String PWD;
	/**
	 * Read and written only through getFPWD and setFPWD; nothing else in the class uses it.
	 */
	private String FPWD;
	/**
	 * Read and written only through getECPWD and setECPWD; nothing else in the class uses it.
	 */
	private String ECPWD;
/**学校ID**/
	private String SchID ;
/**公交卡ID**/
	private String ECardID;
/**
学生姓名**/
	private String sName;
/**别名**/
	private String sName2;
/**性别**/
	private String Sex;
/**诞生日**/
	private String Birthday;
/**证件号码**/
	private String CID;
/**证件号码类型**/
	private String IDCard;
/**工作属性（职业）**/
	private String sAddress;
/**	工作属性（单位）**/
	private String sAddress2;
/**
籍贯**/
	private String sNative;
/**
国籍**/
	private String sNation;
/**
	 9	 政治面貌**/
	private String sPolitics;
/**
	 8	是否注册，用户注册后为已注册**/
	private String sRegStatus;
/**
	 9	电话**/
	private String sTel;
/**
	 8	专业ID**/
	private String sSpeciality;
/**
	 8	生源地ID（其他或无，参见生源地信息）**/
	private String sSource;
/**
	 9	生源地所有成员姓名（或单一成员姓名）**/
	private String sFName;
/**
	 9	生源地所有成员工作单位（或单一成员工作单位）**/
	private String sFCompany;
/**
	 9	生源地所有成员电话（或单一成员电话）**/
	private String sFTel;
	
	 /**生源地母亲姓名**/
	private String sMName;
/**
	 生源地母亲工作单位**/
	private String sMCompany;
/**
	生源地母亲电话**/
	private String sMTel;
/**
	 是否住宿生标记，字母R为住宿生，字母S为住外生（走读）**/
	private String sType;
/**
	 学生类别，"普通学生"或"老年大学"**/
	private String sStuType;
	  //入学信息
/**入学成绩**/
	private String  sEntPerformance;

/**入校时间**/
	private String  EntTime;
/**
	录入人ID**/
	private String  sEntUser;
/**
照片ID**/
	private String  sPhoto;
	
	  //考试信息
	/**考试信息
		状态(0:入学前 1:在校 2:休学 3:转学 4:开除 5:毕业 )**/
		private String  iState;
		/**GPS最后定位时间**/
		private String  GpsLasttime;
		/**Lat	纬度**/
		private float  fLat;
		/**经度**/
		private float  fLng;
		/**	LBS最后定位时间**/
		private String  GprsLasttime;
		
		/**	定位类型(-1:未知 0:gps ;1:lbs)**/
		private String	iLocType;
	
		/**基站位置**/
		private String	sBaseStation;
	
		  //其它信息
		/**已删除**/
		private String DEL;
		/**	最新考试(用于快速更新显示)**/
		private String  LastGetInfo;
		/**成绩入录数量**/
		private String  iGGCount;
		/**附件数量**/
		private String  iFJCount;
		/**转班数量**/
		private String  iHDCount;
		/**开课家长数量**/
		private String  iFDCount;
		/**流程申请数量**/
		private String  iZLCount;
		/**学校公告数量**/
		private String  iXXCount;
		/**流失状态 0是正常 1是丢(需求联系)**/
		private String  iLState;
		
		
		/**公交卡余额**/
		private String  iECCount;
		/**公交卡备注**/
		private String  F44;
		 /**公交卡状态(空或0正常,1:自助挂失 2:临时挂失 3:系统挂失 4:注销 5:停用)**/
		 private String  F43;
		 
	
	/**
	 * Joins ID, latitude and longitude with commas, e.g. ID "12", fLat 30.5f, fLng 120.25f gives
	 * "12,30.5,120.25"; every other field is left out.
	 */
	public String toString(){
	
		// An unset ID shows up as the text "null", because string concatenation turns a null
		// reference into that word.
		String txt=getID()+",";
		// Float concatenation uses Float.toString, so an unset coordinate prints as "0.0" and a
		// tiny value such as 0.0001f prints as "1.0E-4".
		txt+=getfLat()+",";
		txt+=getfLng();
		return txt;
	}
	public String getID() {
		return ID;
	}
	/**
	 * Like every setter here, this stores the argument unchanged, including null or empty strings.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	/**
	 * StuID is kept apart from ID; toString uses ID, not this field.
	 */
	public String getStuID() {
		return StuID;
	}
	public void setStuID(String stuID) {
		StuID = stuID;
	}
	public String getPWD() {
		return PWD;
	}
	public void setPWD(String pWD) {
		PWD = pWD;
	}
	public String getFPWD() {
		return FPWD;
	}
	public void setFPWD(String fPWD) {
		FPWD = fPWD;
	}
	public String getECPWD() {
		return ECPWD;
	}
	public void setECPWD(String eCPWD) {
		ECPWD = eCPWD;
	}
	public String getSchID() {
		return SchID;
	}
	public void setSchID(String schID) {
		SchID = schID;
	}
	public String getECardID() {
		return ECardID;
	}
	public void setECardID(String eCardID) {
		ECardID = eCardID;
	}
	public String getsName() {
		return sName;
	}
	public void setsName(String sName) {
		this.sName = sName;
	}
	public String getsName2() {
		return sName2;
	}
	public void setsName2(String sName2) {
		this.sName2 = sName2;
	}
	public String getSex() {
		return Sex;
	}
	public void setSex(String sex) {
		Sex = sex;
	}
	public String getBirthday() {
		return Birthday;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public String getCID() {
		return CID;
	}
	public void setCID(String cID) {
		CID = cID;
	}
	public String getIDCard() {
		return IDCard;
	}
	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}
	public String getsAddress() {
		return sAddress;
	}
	public void setsAddress(String sAddress) {
		this.sAddress = sAddress;
	}
	public String getsAddress2() {
		return sAddress2;
	}
	public void setsAddress2(String sAddress2) {
		this.sAddress2 = sAddress2;
	}
	public String getsNative() {
		return sNative;
	}
	public void setsNative(String sNative) {
		this.sNative = sNative;
	}
	public String getsNation() {
		return sNation;
	}
	public void setsNation(String sNation) {
		this.sNation = sNation;
	}
	public String getsPolitics() {
		return sPolitics;
	}
	public void setsPolitics(String sPolitics) {
		this.sPolitics = sPolitics;
	}
	/**
	 * The registration state is stored as whatever string the caller passes; no fixed set of
	 * values is enforced.
	 */
	public String getsRegStatus() {
		return sRegStatus;
	}
	public void setsRegStatus(String sRegStatus) {
		this.sRegStatus = sRegStatus;
	}
	public String getsTel() {
		return sTel;
	}
	public void setsTel(String sTel) {
		this.sTel = sTel;
	}
	public String getsSpeciality() {
		return sSpeciality;
	}
	public void setsSpeciality(String sSpeciality) {
		this.sSpeciality = sSpeciality;
	}
	public String getsSource() {
		return sSource;
	}
	public void setsSource(String sSource) {
		this.sSource = sSource;
	}
	public String getsFName() {
		return sFName;
	}
	public void setsFName(String sFName) {
		this.sFName = sFName;
	}
	public String getsFCompany() {
		return sFCompany;
	}
	public void setsFCompany(String sFCompany) {
		this.sFCompany = sFCompany;
	}
	public String getsFTel() {
		return sFTel;
	}
	public void setsFTel(String sFTel) {
		this.sFTel = sFTel;
	}
	public String getsMName() {
		return sMName;
	}
	public void setsMName(String sMName) {
		this.sMName = sMName;
	}
	public String getsMCompany() {
		return sMCompany;
	}
	public void setsMCompany(String sMCompany) {
		this.sMCompany = sMCompany;
	}
	public String getsMTel() {
		return sMTel;
	}
	public void setsMTel(String sMTel) {
		this.sMTel = sMTel;
	}
	public String getsType() {
		return sType;
	}
	/**
	 * The field comment names R and S, but this setter accepts any string, so other values are
	 * kept as given.
	 */
	public void setsType(String sType) {
		this.sType = sType;
	}
	public String getsStuType() {
		return sStuType;
	}
	/**
	 * Accepts any string; the two categories named in the field comment are not checked.
	 */
	public void setsStuType(String sStuType) {
		this.sStuType = sStuType;
	}
	public String getsEntPerformance() {
		return sEntPerformance;
	}
	public void setsEntPerformance(String sEntPerformance) {
		this.sEntPerformance = sEntPerformance;
	}
	public String getEntTime() {
		return EntTime;
	}
	public void setEntTime(String entTime) {
		EntTime = entTime;
	}
	public String getsEntUser() {
		return sEntUser;
	}
	public void setsEntUser(String sEntUser) {
		this.sEntUser = sEntUser;
	}
	public String getsPhoto() {
		return sPhoto;
	}
	public void setsPhoto(String sPhoto) {
		this.sPhoto = sPhoto;
	}
	
	/**
	 * This setter sits apart from getiState at the end of the class. The state codes 0 to 5 are
	 * held as text, so a caller compares "1", not the int 1.
	 */
	public void setiState(String iState) {
		this.iState = iState;
	}
	public String getGpsLasttime() {
		return GpsLasttime;
	}
	public void setGpsLasttime(String gpsLasttime) {
		GpsLasttime = gpsLasttime;
	}
	
	/**
	 * A primitive float cannot express absence, so the default 0.0 looks the same as a real zero
	 * coordinate.
	 */
	public float getfLat() {
		return fLat;
	}
	/**
	 * A float keeps about seven significant digits, so a value such as 120.123456 is rounded to
	 * the nearest float when stored.
	 */
	public void setfLat(float fLat) {
		this.fLat = fLat;
	}
	public float getfLng() {
		return fLng;
	}
	public void setfLng(float fLng) {
		this.fLng = fLng;
	}
	
	public String getGprsLasttime() {
		return GprsLasttime;
	}
	public void setGprsLasttime(String gprsLasttime) {
		GprsLasttime = gprsLasttime;
	}
	/**
	 * The location codes are strings, so the unknown case must be matched as "-1".
	 */
	public String getiLocType() {
		return iLocType;
	}
	public void setiLocType(String iLocType) {
		this.iLocType = iLocType;
	}
	public String getsBaseStation() {
		return sBaseStation;
	}
	public void setsBaseStation(String sBaseStation) {
		this.sBaseStation = sBaseStation;
	}
	public String getDEL() {
		return DEL;
	}
	public void setDEL(String dEL) {
		DEL = dEL;
	}
	public String getLastGetInfo() {
		return LastGetInfo;
	}
	public void setLastGetInfo(String lastGetInfo) {
		LastGetInfo = lastGetInfo;
	}
	/**
	 * This count and the other count fields are Strings, so arithmetic needs parsing first, and an
	 * unset count is null rather than zero.
	 */
	public String getiGGCount() {
		return iGGCount;
	}
	public void setiGGCount(String iGGCount) {
		this.iGGCount = iGGCount;
	}
	public String getiFJCount() {
		return iFJCount;
	}
	public void setiFJCount(String iFJCount) {
		this.iFJCount = iFJCount;
	}
	public String getiHDCount() {
		return iHDCount;
	}
	public void setiHDCount(String iHDCount) {
		this.iHDCount = iHDCount;
	}
	public String getiFDCount() {
		return iFDCount;
	}
	public void setiFDCount(String iFDCount) {
		this.iFDCount = iFDCount;
	}
	public String getiZLCount() {
		return iZLCount;
	}
	public void setiZLCount(String iZLCount) {
		this.iZLCount = iZLCount;
	}
	public String getiXXCount() {
		return iXXCount;
	}
	public void setiXXCount(String iXXCount) {
		this.iXXCount = iXXCount;
	}
	public String getiLState() {
		return iLState;
	}
	public void setiLState(String iLState) {
		this.iLState = iLState;
	}
	/**
	 * The balance is kept as a String with no numeric format imposed.
	 */
	public String getiECCount() {
		return iECCount;
	}
	public void setiECCount(String iECCount) {
		this.iECCount = iECCount;
	}
	public String getF44() {
		return F44;
	}
	public void setF44(String f44) {
		F44 = f44;
	}
	public String getF43() {
		return F43;
	}
	/**
	 * Per the field comment, both an empty string and "0" mean normal. An unset field is null, so
	 * a check for the normal state has to cover all three cases.
	 */
	public void setF43(String f43) {
		F43 = f43;
	}
	/**
	 * Returns the same field that setiState writes.
	 */
	public String getiState() {
		return iState;
	}
	
}
